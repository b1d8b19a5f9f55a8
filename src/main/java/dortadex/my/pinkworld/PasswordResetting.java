package dortadex.my.pinkworld;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Changing the lock's pattern: the old pattern first opens PaMainActivity, where a new one is
 * set; the button sets a new pattern straight away.
 */
public class PasswordResetting extends Activity {

	PassWordView patternView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.passwordresetting);
		patternView = (PassWordView) findViewById(R.id.mLocusPassWordView);
		patternView.setOnCompleteListener(new PasswordResetPatternListener(this));
		findViewById(R.id.tvSave).setOnClickListener(new SetPasswordClickListener2(this));
	}

	void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
