package dortadex.my.pinkworld;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * A text field to try the Love Keyboard in.
 */
public class Previewkeyboard extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EditText field = new EditText(this);
		field.setHint("Type here to try the keyboard");
		setContentView(field);
	}
}
