/*
 * Click handler for a view picker: a click on imageview1 stores "cam" as "1" and the "is" flag as
 * false in the "cam" preferences file; clicks on other views are ignored.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

class SelectTypeClickListener implements View.OnClickListener {
    final Activity activity;

    SelectTypeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageview1:
                // The file name "cam" and the key "cam" are separate names that happen to match.
                SharedPreferences preferences = this.activity.getSharedPreferences("cam", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("is", false);
                editor.putString("cam", "1");
                // commit writes synchronously, so the values are saved before the handler returns.
                editor.commit();
                return;
            default:
                return;
        }
    }
}
