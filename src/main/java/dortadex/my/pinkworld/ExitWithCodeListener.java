/*
 * Click handler that stores exit code 99 on the main activity and then finishes it.
 */
package dortadex.my.pinkworld;

import android.view.View;

class ExitWithCodeListener implements View.OnClickListener
{
    final CIDMainActivity activity;
    ExitWithCodeListener (CIDMainActivity mainActivity)
    {activity = mainActivity;}

    public void onClick(View v) {
        // Set before finish() so the code is already stored when the activity starts closing.
        activity.exitCode = 99;
        activity.finish();
    }
}
