package dortadex.my.pinkworld;

import android.app.Activity;
import android.os.Bundle;

/**
 * Reached by proving who you are (the old pattern, or the security answers): its button sets a
 * new pattern.
 */
public class PaMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pamain);
		findViewById(R.id.tvSave).setOnClickListener(new SetPasswordClickListener(this));
	}
}
