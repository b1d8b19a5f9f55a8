package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;

/**
 * The Fairy Fly lock screen: FFGame fills the screen over the keyguard; dragging its home light
 * up unlocks. An answered or dialled call closes it, and Back does nothing.
 */
public class FFBase extends Activity {

	FFGame game;
	CallStateListener callListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Show when locked, dismiss the keyguard, full screen: as the pattern lock does.
		getWindow().addFlags(4719616);
		game = new FFGame(this);
		setContentView(game);
		callListener = new CallStateListener(this);
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
				.listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	@Override
	protected void onDestroy() {
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
				.listen(callListener, PhoneStateListener.LISTEN_NONE);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
}
