/*
 * Login-screen handler that starts the set-password screen and the recovery-answer screen, then
 * closes the login screen.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

class LoginForgotClickListener implements View.OnClickListener {
    final PaLoginActivity123 activity;

    LoginForgotClickListener(PaLoginActivity123 act) {
        activity = act;
    }

    public void onClick(View arg0) {

        Intent intent = new Intent(activity, PaSetPasswordActivity.class);
        activity.startActivity(intent);
        // The two starts are issued in order, so PaForgotSave opens on top of
        // PaSetPasswordActivity, and leaving it returns to the set-password screen.
        Intent intent2 = new Intent(activity, PaForgotSave.class);
        activity.startActivity(intent2);
        activity.finish();

    }
}
