package dortadex.my.pinkworld;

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
        android.content.SharedPreferences prefss = activity.getSharedPreferences("cube2settings",android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor edito = prefss.edit();
        String cubee = prefss.getString("set_background","");

        android.content.SharedPreferences prefs2;
        prefs2 = activity.getSharedPreferences("cube2settings",android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs2.edit();

        editor.putBoolean("is", false);
        editor.putString("set_background", "bgs9");
        // commit() writes synchronously, so the value is stored before finish() runs.
        editor.commit();

        activity.finish();

    }
}
