/*
 * Click handler on the login screen that starts the verification screen on top of it.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

// Opens the verification screen for password recovery.
class ForgotPasswordClickListener implements View.OnClickListener {
    final PaLoginActivity123 activity;

    ForgotPasswordClickListener(PaLoginActivity123 act) {
        activity = act;
    }

    public void onClick(View arg0) {
        Toast.makeText(activity, "Hello", 1000).show();
        Intent intent = new Intent(activity, PaVerificationForgot.class);
        // Unlike LoginForgotClickListener, this does not finish the login screen, so it stays
        // underneath.
        activity.startActivity(intent);

    }
}
