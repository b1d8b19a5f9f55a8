/*
 * Starts FFMyService and finishes at once, so launching it shows no screen.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FFStartLockScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		startService(new Intent(this, FFMyService.class));
		this.finish();
		
	}

}
