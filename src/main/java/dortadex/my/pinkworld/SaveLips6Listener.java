package dortadex.my.pinkworld;

import android.content.SharedPreferences;
import android.view.View;

/**
 * Click handler that saves "lips6" as cube2_shape in cube2settings, clears "is", then closes
 * laxmiselect.
 */
class SaveLips6Listener implements View.OnClickListener
{
    final laxmiselect activity;
    SaveLips6Listener (laxmiselect act){
        activity = act;
    }

    public void onClick(View v) {
        android.content.SharedPreferences prefss = activity.getSharedPreferences("cube2settings",android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor edito = prefss.edit();
        String cubee = prefss.getString("cube2_shape","");

        android.content.SharedPreferences prefs2;
        prefs2 = activity.getSharedPreferences("cube2settings",android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs2.edit();

        editor.putBoolean("is", false);
        editor.putString("cube2_shape", "lips6");
        // commit() writes synchronously, so the value is stored before finish() runs.
        editor.commit();

        activity.finish();

    }
}
