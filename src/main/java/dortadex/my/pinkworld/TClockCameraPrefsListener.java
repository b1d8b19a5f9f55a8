/*
 * Records a camera setting in the private "cam" preferences of any Activity it is given, but only
 * when the clicked view has the id imageview1. Clicks on other views match no case and change
 * nothing.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class TClockCameraPrefsListener implements View.OnClickListener {

    final Activity clock;

    TClockCameraPrefsListener(Activity clock) {
        this.clock = clock;
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.imageview1:

                SharedPreferences perfs1 = clock.getSharedPreferences("cam", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = perfs1.edit();

                // Both keys go through one editor and are saved together: "is" becomes false and
                // "cam" becomes "1".
                editor1.putBoolean("is",false);
                editor1.putString("cam", "1");

                // commit is synchronous, so the setting is stored before onClick returns.
                editor1.commit();

                break;
        }
    }

}
