/*
 * Click handler on PaMainActivity. The main screen is finished, so Back from the setup screen does
 * not return to it.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

// Opens the password/pattern setup screen and closes this one.
class SetPasswordClickListener implements View.OnClickListener {
    final PaMainActivity activity;

    SetPasswordClickListener(PaMainActivity act) {
        activity = act;
    }

    public void onClick(View v) {

        Intent intent = new Intent(activity, PaSetPasswordActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
