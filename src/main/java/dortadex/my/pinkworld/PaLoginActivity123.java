/*
 * Lock screen that asks for a drawn pattern in a PassWordView over a background chosen from a
 * saved preference. onCreate sets the window flags, background and views, and may finish at once
 * for a "kill" extra. Otherwise it starts a service and registers a call-state listener that
 * onDestroy unregisters. onStart switches between a create-pattern prompt and the unlock view,
 * depending on whether a pattern is saved. The key handlers below consume several hardware keys.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

public class PaLoginActivity123 extends Activity {
    Button forgotButton;
    FrameLayout patternFrame;
    PassWordView passwordView;
    /**
     * One Toast is reused, so a new message replaces the text of the current toast instead of
     * queueing another one.
     */
    private Toast toast;
    private CallStateListener2 callStateListener;
    int attempts = 0;

    final void showToast(CharSequence message) {
        if(this.toast == null) {
            this.toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        } else {
            this.toast.setText(message);
        }

        this.toast.show();
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Neither branch calls the superclass, so no event is passed on from here. The result is
        // true only for key code 3 and false for every other code.
        return event.getKeyCode() != 26 && event.getKeyCode() != 25 && event.getKeyCode() != 26
                && event.getKeyCode() == 3;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(4719616);
        // It must come before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.palogin_activity);
        this.patternFrame = (FrameLayout)this.findViewById(R.id.patterframe);
        SharedPreferences setpref = this.getSharedPreferences("cube2settings", MODE_PRIVATE);
        setpref.edit();
        // A missing preference gives "1". Values "1" to "6" each pick one drawable, and any other
        // value keeps the layout's own background. "3" also sets the prompt text, which onStart
        // then overwrites.
        String setpattern = setpref.getString("set_backgroundpattern", "1");
        if(setpattern.equals("1")) {
            this.patternFrame.setBackgroundResource(R.drawable.n1);
        }

        if(setpattern.equals("2")) {
            this.patternFrame.setBackgroundResource(R.drawable.n2);
        }

        if(setpattern.equals("3")) {
            ((TextView)this.findViewById(R.id.login_toast)).setText("Enter Pattern to Unlock");
            this.patternFrame.setBackgroundResource(R.drawable.n3);
        }

        if(setpattern.equals("4")) {
            this.patternFrame.setBackgroundResource(R.drawable.n4);
        }

        if(setpattern.equals("5")) {
            this.patternFrame.setBackgroundResource(R.drawable.n5);
        }

        if(setpattern.equals("6")) {
            this.patternFrame.setBackgroundResource(R.drawable.n6);
        }

        this.forgotButton = (Button)this.findViewById(R.id.Forgot);
        this.passwordView = (PassWordView)this.findViewById(R.id.mLocusPassWordView);
        // finish() does not return, so onCreate returns here when "kill" is 1.
        if(this.getIntent() != null && this.getIntent().hasExtra("kill") && this.getIntent().getExtras().getInt("kill") == 1) {
            this.finish();
            return;
        }

        try {
            this.startService(new Intent(this, PaMyService.class));
            CallStateListener2 callListener = new CallStateListener2(this);
            TelephonyManager tmgr = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
            // Failures starting the service or registering the listener are ignored.
            tmgr.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
            // The listener is stored only after registration succeeds, so onDestroy unregisters
            // exactly what was registered.
            this.callStateListener = callListener;
        } catch (Exception ignored) {
        }

        // Both listeners receive this activity. PatternCheckListener is the one attached to
        // pattern completion on the PassWordView.
        this.forgotButton.setOnClickListener(new ForgotPasswordClickListener(this));
        this.passwordView.setOnCompleteListener(new PatternCheckListener(this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true, marking the key as handled, for key codes 24, 25, 26, 27 and 3; every
        // other code returns false.
        return keyCode == 25 || keyCode == 26 || keyCode == 24 || keyCode == 27 || keyCode == 3;
    }

    protected void onStart() {
        super.onStart();
        View noset = this.findViewById(R.id.tvNoSetPassword);
        TextView createnew = (TextView)this.findViewById(R.id.login_toast);
        // With no saved pattern, only the create prompt shows; otherwise the pattern view shows and the forgot button keeps its
        // space but stays hidden.
        if(this.passwordView.isPasswordNotSet()) {
            this.passwordView.setVisibility(View.GONE);
            this.forgotButton.setVisibility(View.GONE);
            noset.setVisibility(View.VISIBLE);
            createnew.setText("Create New Pattern");
            noset.setOnClickListener(new LoginForgotClickListener(this));
        } else {
            createnew.setText("Enter Pattern to Unlock");
            this.passwordView.setVisibility(View.VISIBLE);
            noset.setVisibility(View.GONE);
            this.forgotButton.setVisibility(View.INVISIBLE);
        }
    }

    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // This is null when onCreate finished early for "kill" or when registration threw.
        // LISTEN_NONE stops further callbacks to the stored listener.
        if(this.callStateListener != null) {
            TelephonyManager tmgr = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
            tmgr.listen(this.callStateListener, PhoneStateListener.LISTEN_NONE);
            this.callStateListener = null;
        }

        super.onDestroy();
    }
}
