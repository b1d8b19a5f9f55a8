/*
 * Launcher activity that starts ZpMyService and then finishes at once, without setting any layout
 * of its own.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ZpStartLockScreen extends Activity {
	
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent lockscreen = new Intent(this,ZpMyService.class);

		startService(lockscreen);
		finish();

	}
}
