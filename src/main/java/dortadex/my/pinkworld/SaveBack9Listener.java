package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Click handler that saves "bgs9" as set_background in cube2settings, clears "is", then closes
 * laxmiselectbg.
 */
class SaveBack9Listener implements View.OnClickListener
{
    final laxmiselectbg activity;
    SaveBack9Listener (laxmiselectbg act){
        activity = act;
    }

    public void onClick(View v) {
        SharedPreferences prefs = activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("is", false);
        editor.putString("set_background", "bgs9");
        // commit() writes synchronously, so the value is stored before finish() runs.
        editor.commit();

        activity.finish();

    }
}
