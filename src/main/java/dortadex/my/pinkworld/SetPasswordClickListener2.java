/*
 * Opens PaSetPasswordActivity from PasswordResetting without finishing it, so Back returns to the
 * reset screen.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

class SetPasswordClickListener2
    implements android.view.View.OnClickListener
{

    final PasswordResetting activity;

    SetPasswordClickListener2(PasswordResetting passwordresetting)
    {
        activity = passwordresetting;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(activity, PaSetPasswordActivity.class);
        activity.startActivity(intent);
    }
}
