/*
 * Runs a started, foreground Android service that reads the user's saved settings, picks one
 * drawable, builds a list of ValentineLiveScreenImage objects from it and then keeps advancing
 * their positions. onCreate reads the "cube2settings" preferences, decodes the chosen bitmap into
 * the static backgroundBitmap, creates the images and starts the update loop. animateImages moves
 * every image and posts animationThread back to the handler. onStartCommand promotes the service
 * to the foreground with a notification, and onDestroy cancels pending posts and removes every
 * image's view.
 */
package dortadex.my.pinkworld;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;

public class ValentineLiveScreenService extends Service {

	/**
	 * Defines the image layouts that will be thrown from the sky.
	 */
	private ArrayList<ValentineLiveScreenImage> images;

	/**
	 * Two statically held bitmaps; onCreate fills both slots by decoding the same p1 drawable.
	 */
	public static Bitmap[] bitmaps;
	/**
	 * Bitmap handed to every image; onCreate sets it from the shape preference, and because it is
	 * static every service instance sees the latest value.
	 */
	public static Bitmap backgroundBitmap;

	/**
	 * Posts the animation updates.
	 */
	private final Handler handler = new Handler();
	/**
	 * This Thread is never started and serves only as a Runnable for the handler: the handler
	 * calls Thread.run, which runs the wrapped ImageUpdater on the handler's looper thread.
	 */
	Thread animationThread;
	/**
	 * Id passed to startForeground; reusing the same id on every start command replaces one
	 * notification instead of adding new ones.
	 */
	int notificationId = 101;
	int pendingRequestCode = 1;
	private String logTag = "ValentineLiveScreenService";

	/**
	 * Builds the update runnable once per service instance, so animateImages and onDestroy refer
	 * to the same object; removeCallbacks matches by reference, so a different object would not
	 * cancel pending posts.
	 */
	public ValentineLiveScreenService() {
		super();
		// Runnable that drives the animation
		animationThread = new Thread(new ImageUpdater(this));
	}

	/**
	 * Tapping the notification opens FloatingMainActivity1 with the extra "stop" set to "stop";
	 * FLAG_IMMUTABLE stops whoever sends the PendingIntent from filling in or changing that
	 * intent.
	 */
	private Notification buildNotification() {
		Notification.Builder mNotBuilder = new Notification.Builder(
				this);
		// Setting the notification values
		mNotBuilder
				.setSmallIcon(R.drawable.icon)
				.setContentTitle("Floating Love Fall")
				.setTicker("Floating Love Falling on yours screen")
				.setContentText(" Love Fall enabled.Click to Disable")
				.setWhen(System.currentTimeMillis());
		// Sets the intent opened on click.
		Intent intent = new Intent(getApplicationContext(),
				FloatingMainActivity1.class);
		intent.putExtra("stop", "stop");
		mNotBuilder.setContentIntent(PendingIntent.getActivity(this, pendingRequestCode,
				intent, PendingIntent.FLAG_IMMUTABLE));
		return mNotBuilder.build();
	}

	/**
	 * Advances every image by one update, then posts animationThread to run after 1 ms; with an
	 * empty list only the post happens.
	 */
	protected void animateImages() {

		if (images.size() > 0) {
			for (ValentineLiveScreenImage image : images) {
				image.updatePosition();
			}
		}
		handler.postDelayed(animationThread, 1);
	}

	/**
	 * Returning null means clients cannot bind; the service runs only as a started service.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {

		super.onCreate();

		// Settings file shared with the other screens; on first run the defaults apply: shape
		// "lipsch10", count 3, transparent 10, size 50.
		SharedPreferences sub = getSharedPreferences("cube2settings", MODE_PRIVATE);
		SharedPreferences.Editor cube2_editor = sub.edit();

		String shape = sub.getString("cube2_shape", "lipsch10");
		int count = sub.getInt("count", 3);
		int transparented = sub.getInt("transparent", 10);
		int countSpeed = sub.getInt("size", 50);
		// ich starts at 1, so an unrecognised shape string falls through to case 1 and uses p1.
		// For example, "lipsch3" gives ich 3 and p3, and the default "lipsch10" gives ich 0 and
		// p10.
		int ich = 1;
		if (shape.equals("lipsch1")) {
			ich = 1;
		} else if (shape.equals("lipsch2")) {
			ich = 2;
		} else if (shape.equals("lipsch3")) {
			ich = 3;
		} else if (shape.equals("lipsch4")) {
			ich = 4;
		} else if (shape.equals("lipsch5")) {
			ich = 5;
		} else if (shape.equals("lipsch6")) {
			ich = 6;
		} else if (shape.equals("lipsch7")) {
			ich = 7;
		} else if (shape.equals("lipsch8")) {
			ich = 8;
		} else if (shape.equals("lipsch9")) {
			ich = 9;
		} else if (shape.equals("lipsch10")) {
			ich = 0;
		} else if (shape.equals("lipsch11")) {
			ich = 11;
			// lipsch11 and lipsch12 decode their bitmap here because the switch below has no case
			// 11 or 12 and leaves backgroundBitmap as set.
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p5); /* the image to display */
		} else if (shape.equals("lipsch12")) {
			ich = 12;
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p6); /* the image to display */
		}

		switch (ich) {
		case 1:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p1);
			break;
		case 2:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p2);
			break;
		case 3:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p3);
			break;
		case 4:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p4);
			break;
		case 5:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p5);
			break;
		case 6:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p6);
			break;
		case 7:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p7);
			break;
		case 8:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p8);
			break;
		case 9:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p9);
			break;
		case 0:
			backgroundBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.p10);
			break;

		}

		// Initialize the images list
		images = new ArrayList();

		bitmaps = new Bitmap[2];
		bitmaps[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.p1);
		bitmaps[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.p1);
		// One image per configured count, each given the same bitmap, transparency and size
		// values; with a count of 0 the list stays empty and the loop still starts.
		for (int i = 0; i < count; i++) {

			images.add(new ValentineLiveScreenImage(this, backgroundBitmap,
					transparented, countSpeed));
		}
		// The loop starts only after the list exists, because animateImages iterates it.
		animateImages();
	}

	@Override
	public void onDestroy() {
		// Destroy the images and stop the thread

		super.onDestroy();
		Log.i(logTag, "Service destroyed");
		// Callbacks are removed before the field is cleared, because removeCallbacks needs the
		// same runnable reference that was posted.
		if (animationThread != null) {
			// Stop the animation
			handler.removeCallbacks(animationThread);
			Log.i(logTag, "Destroying thread...");
			// Interrupt the thread
			Thread moribund = animationThread;
			animationThread = null;
			moribund.interrupt();
		}
		// images is assigned in onCreate, so this loop relies on onCreate having run first.
		for (ValentineLiveScreenImage image : images) {
			image.removeView();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Every start command promotes the service to the foreground again. START_STICKY asks the
		// system to recreate the service after it is killed, which runs onCreate again and
		// rebuilds the images from the stored settings.
		startForeground(notificationId, buildNotification());

		return START_STICKY;
	}

}
