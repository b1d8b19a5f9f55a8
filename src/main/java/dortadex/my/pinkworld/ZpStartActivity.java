/*
 * Lock screen activity. onCreate paints the user's own picture behind the layout, picks a base
 * drawable from the set_zip preference, and shows it combined with the first lock and overlay
 * images through BitmapTrimmer.maskWithBitmap, then starts a ZipLoadTask. showLockImage and
 * setLockBackground step through ten images by index and record the next index in the shared stage
 * field; showLockImage also caches each built bitmap in its own field. updateClock fills the date
 * and time labels, and a touch listener and a call-state watcher are attached. onDestroy
 * unregisters the watcher, and the back key is held back from the default handling.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ZpStartActivity extends Activity {

	private RelativeLayout layoutRoot;

	int lastTick;
	/**
	 * Read from lockView once in onCreate and passed as the target width and height to every
	 * maskWithBitmap call; they are not refreshed later.
	 */
	int lockHeight;
	int lockWidth;
	int lastSlot;

	ImageView lockView;
	/**
	 * Base image for every maskWithBitmap call. onCreate replaces it according to set_zip, so
	 * later showLockImage calls use whichever base was chosen there.
	 */
	Bitmap baseBitmap;
	/**
	 * Per-index cache filled lazily by showLockImage, from lockBitmap1 for index 0 up to
	 * lockBitmap10 for index 9. A non-null field is reused without decoding or masking again.
	 */
	Bitmap lockBitmap1;
	Bitmap lockBitmap2;
	Bitmap lockBitmap3;
	Bitmap lockBitmap4;
	Bitmap lockBitmap5;
	Bitmap lockBitmap6;
	Bitmap lockBitmap7;
	Bitmap lockBitmap8;
	Bitmap lockBitmap9;
	Bitmap lockBitmap10;
	/**
	 * Ten lock images. showLockImage pairs index i with overlayIds[i], and onCreate uses index 0
	 * for the first display.
	 */
	final int[] lockImageIds = { R.drawable.z1, R.drawable.z2, R.drawable.z3,
			R.drawable.z4, R.drawable.z5, R.drawable.z6, R.drawable.z7,
			R.drawable.z8, R.drawable.z9, R.drawable.z10 };

	/**
	 * Background resources that setLockBackground puts on lockView for indexes 0-9. onCreate uses
	 * index 0 when set_zip is "0" or matches no branch.
	 */
	private final int[] backgroundIds = { R.drawable.y1, R.drawable.y2,
			R.drawable.y3, R.drawable.y4, R.drawable.y5, R.drawable.y6,
			R.drawable.y7, R.drawable.y8, R.drawable.y9, R.drawable.y10 };

	/**
	 * Passed as the overlay (second image) to maskWithBitmap. It holds the same ten drawables as
	 * backgroundIds, in the same order.
	 */
	private final int[] overlayIds = { R.drawable.y1, R.drawable.y2,
			R.drawable.y3, R.drawable.y4, R.drawable.y5, R.drawable.y6,
			R.drawable.y7, R.drawable.y8, R.drawable.y9, R.drawable.y10 };

	// Shows the masked lock image for the given step, building and caching it on first use.
	final void showLockImage(int ib) {

		// Only 0-9 are handled; any other index leaves both the image and stage unchanged. Each
		// case shows its cached bitmap, or builds one from lockImageIds[i] and overlayIds[i] over
		// baseBitmap, then sets stage to i+1. For example, ib=3 shows lockBitmap4 and sets stage
		// to 4.
		switch (ib) {

		case 0:

			// Cache hit: this skips decoding two resources and running the mask again.
			if (lockBitmap1 != null) {
				lockView.setImageBitmap(lockBitmap1);

			} else {
				Bitmap lb = BitmapFactory.decodeResource(getResources(),
						lockImageIds[0]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[0]);

				// Argument order is base, overlay, lock image, width, height. The result is
				// stored, so the next call with this index takes the cache branch.
				lockBitmap1 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap1);

			}
			// stage always ends one past the index just shown, so it reaches 10 after case 9.
			stage = 1;break;
			
		case 1:

			if (lockBitmap2 != null) {
				lockView.setImageBitmap(lockBitmap2);

			} else {
				Bitmap lb1 = BitmapFactory.decodeResource(getResources(),
						lockImageIds[1]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[1]);

				lockBitmap2 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb1,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap2);

			}
			stage = 2;break;
			
		case 2:

			if (lockBitmap3 != null) {
				lockView.setImageBitmap(lockBitmap3);

			} else {
				Bitmap lb = BitmapFactory.decodeResource(getResources(),
						lockImageIds[2]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[2]);

				lockBitmap3 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap3);

			}
			stage = 3;break;
			
		case 3:

			if (lockBitmap4 != null) {
				lockView.setImageBitmap(lockBitmap4);

			} else {
				Bitmap lb = BitmapFactory.decodeResource(getResources(),
						lockImageIds[3]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[3]);

				lockBitmap4 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap4);

			}
			stage = 4;break;
			
		case 4:

			if (lockBitmap5 != null) {
				lockView.setImageBitmap(lockBitmap5);

			} else {
				Bitmap lb = BitmapFactory.decodeResource(getResources(),
						lockImageIds[4]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[4]);

				lockBitmap5 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap5);

			}
			stage = 5;break;
			
		case 5:

			if (lockBitmap6 != null) {
				lockView.setImageBitmap(lockBitmap6);

			} else {
				Bitmap lb = BitmapFactory.decodeResource(getResources(),
						lockImageIds[5]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[5]);

				lockBitmap6 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap6);

			}
			stage = 6;break;
			
		case 6:

			if (lockBitmap7 != null) {
				lockView.setImageBitmap(lockBitmap7);

			} else {
				Bitmap lb = BitmapFactory.decodeResource(getResources(),
						lockImageIds[6]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[6]);

				lockBitmap7 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap7);

			}
			stage = 7;break;
			
		case 7:

			if (lockBitmap8 != null) {
				lockView.setImageBitmap(lockBitmap8);

			} else {
				Bitmap lb = BitmapFactory.decodeResource(getResources(),
						lockImageIds[7]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[7]);

				lockBitmap8 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap8);

			}
			stage = 8;break;
			
		case 8:

			if (lockBitmap9 != null) {
				lockView.setImageBitmap(lockBitmap9);

			} else {
				Bitmap lb = BitmapFactory.decodeResource(getResources(),
						lockImageIds[8]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[8]);

				lockBitmap9 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap9);

			}
			stage = 9;break;
			
		case 9:

			if (lockBitmap10 != null) {
				lockView.setImageBitmap(lockBitmap10);

			} else {
				Bitmap lb = BitmapFactory.decodeResource(getResources(),
						lockImageIds[9]);

				Bitmap ob = BitmapFactory.decodeResource(getResources(),
						overlayIds[9]);

				lockBitmap10 = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
						lockWidth, lockHeight);
				lockView.setImageBitmap(lockBitmap10);

			}
			stage = 10;break;
		}

	}

	
	
	/**
	 * Index after the last image or background shown: 0 until showLockImage or setLockBackground
	 * runs, then 1-10. Both methods overwrite it.
	 */
	int stage = 0;
	boolean touchStarted = false;
	
	
	final void setLockBackground(int ib) {

		// Uses the same index scheme as showLockImage but only swaps the view's background
		// resource, with no decoding or caching; values outside 0-9 do nothing. For example, ib=9
		// sets backgroundIds[9] and stage to 10.
		switch (ib) {

		case 0:
			lockView.setBackgroundResource(backgroundIds[0]);
			stage = 1;break;
			
		case 1:
			
			lockView.setBackgroundResource(backgroundIds[1]);
			stage = 2;break;
			
		case 2:
			
			lockView.setBackgroundResource(backgroundIds[2]);
			stage = 3;break;
			
		case 3:
			
			lockView.setBackgroundResource(backgroundIds[3]);
			stage = 4;break;
			
		case 4:
			
			lockView.setBackgroundResource(backgroundIds[4]);
			stage = 5;break;
			
		case 5:
			
			lockView.setBackgroundResource(backgroundIds[5]);
			stage = 6;break;
			
		case 6:
			
			lockView.setBackgroundResource(backgroundIds[6]);
			stage = 7;break;
			
		case 7:
			
			lockView.setBackgroundResource(backgroundIds[7]);
			stage = 8;break;
			
		case 8:
			
			lockView.setBackgroundResource(backgroundIds[8]);
			stage = 9;break;
			
		case 9:
			
			lockView.setBackgroundResource(backgroundIds[9]);
			stage = 10;break;
		
		}

	}

	/**
	 * Private, so it is called only from the set_zip branches "1" to "15" in onCreate; "0" and
	 * unknown values never start the loader.
	 */
	private void startLoader() {

		ZipLoadTask ztask = new ZipLoadTask(this);
		// The task receives this activity in its constructor and a single space string as its
		// execute argument.
		ztask.execute(" ");
	}

	
	
	
	/**
	 * Holds "1" until onCreate overwrites it with the stored set_zip value, which defaults to "0".
	 */
	String zipSetting = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the findViewById calls below can find lockView,
		// layouts, settime and setdate.
		setContentView(R.layout.zpactivity_lock);

		lockView = (ImageView) findViewById(R.id.lockView);
		lockHeight = lockView.getHeight();
		lockWidth = lockView.getWidth();
		
		layoutRoot = (RelativeLayout) findViewById(R.id.layouts);
				
		// Default base image, kept if set_zip matches no branch. lb and ob are the index-0 lock
		// and overlay images that every set_zip branch uses for the first display.
		baseBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.n20);
		Bitmap lb = BitmapFactory.decodeResource(getResources(), lockImageIds[0]);
		Bitmap ob = BitmapFactory.decodeResource(getResources(), overlayIds[0]);
		
		// The same cube2settings file that the SetLips listeners write and ZplockScreenReeiver
		// reads.
		SharedPreferences prefs = getSharedPreferences("cube2settings",
				Context.MODE_PRIVATE);
		prefs.edit();
		// "pathsownkiss" is the path of the user's own picture. Any exception from decoding or
		// setting the background is swallowed so the lock screen still opens.
		String selectedImagePath = prefs.getString("pathsownkiss", "1");
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeFile(selectedImagePath);
			BitmapDrawable ob2 = new BitmapDrawable(bitmap);
			// The user's picture becomes the background of the root layout, behind lockView.
			layoutRoot.setBackground(ob2);
		} catch (Exception e) {

		}
		
		// A missing set_zip key yields "0", which only sets the index-0 background and starts no
		// loader.
		zipSetting = prefs.getString("set_zip", "0");
		
		// Each value from "1" to "15" picks its own base drawable (for example "5" uses n2 and
		// "14" uses fry1). The branch builds the first image from that base with the index-0 lock
		// and overlay, shows it, and starts the loader. baseBitmap keeps the choice for later
		// showLockImage calls.
		if (zipSetting.equals("1")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n11);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			// The first image is not stored in lockBitmap1, so a later showLockImage(0) still
			// builds and caches its own copy.
			lockView.setImageBitmap(bw);
			startLoader();
		} else if (zipSetting.equals("2")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n12);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		} else if (zipSetting.equals("3")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n13);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		} else if (zipSetting.equals("4")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n14);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		} else if (zipSetting.equals("5")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n2);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		} else if (zipSetting.equals("6")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n16);
			
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap,ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		} else if (zipSetting.equals("7")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n17);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		} else if (zipSetting.equals("8")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n18);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		} else if (zipSetting.equals("9")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n19);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		}

		else if (zipSetting.equals("10")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n20);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		} else if (zipSetting.equals("11")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n4);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		}

		else if (zipSetting.equals("12")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n6);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		}

		else if (zipSetting.equals("13")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.n7);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		}

		else if (zipSetting.equals("14")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.fry1);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		}

		else if (zipSetting.equals("15")) {
			baseBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.fry2);
			Bitmap bw = BitmapTrimmer.maskWithBitmap(baseBitmap, ob, lb,
					lockWidth, lockHeight);
			lockView.setImageBitmap(bw);
			startLoader();
		} else if(zipSetting.equals("0")){
			lockView.setBackgroundResource(backgroundIds[0]);	
		}
		else {
			lockView.setBackgroundResource(backgroundIds[0]);
		}

	
		// Both labels must be found before updateClock writes to them.
		timeText = (TextView) findViewById(R.id.settime);
		
		
		
		dateText = (TextView) findViewById(R.id.setdate);
		
		updateClock();

		new Handler(new LockHandlerCallback(this));

		// Touches on the lock image go to LockTouchListener, which is given this activity.
		lockView.setOnTouchListener(new LockTouchListener(this));

		// Kept in a field so onDestroy can unregister this same listener with LISTEN_NONE.
		phoneListener = new PhoneStateWatcher(this);
		TelephonyManager telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(phoneListener,
				PhoneStateListener.LISTEN_CALL_STATE);

	}

	TextView timeText;
	TextView dateText;
	PhoneStateWatcher phoneListener;

	/**
	 * Sets dateText to full weekday, short month and two-digit day, and sets timeText in 12- or
	 * 24-hour form according to the system TIME_12_24 setting, both in white. The date and the
	 * time each have their own try, so a failure in one does not stop the other.
	 */
	public void updateClock(){
		try {
			SimpleDateFormat simpleDateFormat;

			// The SimpleDateFormat uses the default locale, so weekday and month names follow the
			// device language.
			simpleDateFormat = new SimpleDateFormat("EEEE MMM dd");

			String datetime = simpleDateFormat.format(new Date());
			dateText.setText(datetime);
			dateText.setTextColor(Color.WHITE);
		} catch (Exception e) {

		}
		try {
			String result = android.provider.Settings.System.getString(
					getContentResolver(),
					android.provider.Settings.System.TIME_12_24);

			// Only "12" (any case) selects "hh:mm aaa", so 13:05 shows as 01:05 PM. Any other
			// value, including "24", falls to the HH:mm branch, and a null result throws and goes
			// to the catch.
			if (result.equalsIgnoreCase("12")) {

				SimpleDateFormat converter = new SimpleDateFormat("hh:mm aaa");

				Calendar now = Calendar.getInstance();
				timeText.setText(converter.format(now.getTime()));
				timeText.setTextColor(Color.WHITE);
			} else {
				// 24-hour form with leading zeros, so 13:05 shows as 13:05 and 9:05 as 09:05.
				SimpleDateFormat converter = new SimpleDateFormat("HH:mm");

				Calendar now = Calendar.getInstance();
				timeText.setText(converter.format(now.getTime()));
				timeText.setTextColor(Color.WHITE);

			}

		} catch (Exception e) {

			// The 12/24 setting may be unset; fall back to the 24-hour format.
			try {
				SimpleDateFormat converter;
				converter = new SimpleDateFormat("HH:mm");

				Calendar now = Calendar.getInstance();
				timeText.setText(converter.format(now.getTime()));
				timeText.setTextColor(Color.WHITE);

			} catch (Exception e2) {
			}

		}

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// For the back key, returning false without calling super.onKeyDown keeps the activity's
		// default back handling from starting here. Every other key goes to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// phoneListener is null if onCreate stopped before creating it. Otherwise it is
		// unregistered so the TelephonyManager stops calling into this destroyed activity.
		if (phoneListener != null) {
			TelephonyManager telephonyManager = (TelephonyManager) this
					.getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(phoneListener,
					PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}

}
