/*
 * Receives each pattern drawn on PasswordResetting and checks it with the activity's patternView.
 * A correct pattern opens PaMainActivity and finishes the reset screen; a wrong one clears the
 * drawing so the user can try again.
 */
package dortadex.my.pinkworld;

import android.content.Intent;

class PasswordResetPatternListener
    implements PatternCallback
{

    final PasswordResetting activity;

    PasswordResetPatternListener(PasswordResetting passwordresetting)
    {
        activity = passwordresetting;
    }

    public void onPatternDetected(String s)
    {
        System.out.println(s);
        if(activity.patternView.isPatternCorrect(s))
        {
            activity.showMessage("login Success");
            Intent intent = new Intent(activity, PaMainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else
        {
            activity.patternView.clearPattern();
            activity.showMessage("Hai pattern does not match,Try Again");
        }
    }
}
