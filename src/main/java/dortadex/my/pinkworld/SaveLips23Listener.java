/*
 * Click handler for laxmiselect that stores "lips23" under cube2_shape in the cube2settings
 * preferences, sets "is" to false, and then closes the activity.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class SaveLips23Listener implements View.OnClickListener
{
    final laxmiselect activity;
    SaveLips23Listener (laxmiselect act){
        activity = act;
    }

    public void onClick(View v) {
        SharedPreferences prefs = activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("is", false);
        editor.putString("cube2_shape", "lips23");
        // commit() writes synchronously, so the choice is saved before finish() runs.
        editor.commit();

        activity.finish();

    }
}
