/*
 * On a click of the view with id imageview1, writes is=false and cam="1" to the private "cam"
 * preferences file; clicks on any other view do nothing.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class CameraSelectClickListener implements View.OnClickListener {

    final AqZpSelecttype selectActivity;

    CameraSelectClickListener(AqZpSelecttype selectActivity) {
        this.selectActivity = selectActivity;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview1:
                SharedPreferences preferences = selectActivity.getSharedPreferences("cam", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("is", false);
                edit.putString("cam", "1");
                // commit writes to disk synchronously before returning.
                edit.commit();
                break;
        }
    }
}
