/*
 * Shows a pattern-entry view for setting a password. It attaches a completion callback to that
 * view and one shared click listener to the save and reset buttons, and both receive this
 * activity, so they can reach its fields. isNewPassword starts true, and onCreate clears it when
 * the view already holds a stored pattern.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

public class PaSetPasswordActivity extends Activity {
    boolean isNewPassword = true;
    String password;

    PassWordView passwordView;

    private Toast toast;

    /**
     * Reuses one Toast, so a new message replaces the text of the current one instead of queuing
     * another.
     */
    final void showToast(CharSequence text) {
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pasetpassword_activity);

        passwordView = (PassWordView) findViewById(R.id.mLocusPassWordView);
        passwordView.setOnCompleteListener(new PatternSetCallback(this));

        // One listener instance serves both buttons, so it must tell save and reset apart by the
        // clicked view.
        ResetSaveClickListener resetSaveClickListener = new ResetSaveClickListener(this);
        ((Button) findViewById(R.id.tvSave)).setOnClickListener(resetSaveClickListener);
        ((Button) findViewById(R.id.tvReset)).setOnClickListener(resetSaveClickListener);

        // A stored pattern means this is not a first-time setup
        if (passwordView.hasPassword()) {
            isNewPassword = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
