/*
 * Drives a home-screen calendar widget through RemoteViews built from the calwidhunt_main layout.
 * onUpdate wires the click handlers, which are three broadcast PendingIntents and one activity
 * launch, and then starts CalTestService. The update methods are called on fresh provider
 * instances from Runnables such as DateTimeUpdater and WidgetUpdater, which pass the current day,
 * month index and year. Each update method builds its own RemoteViews, sets only the images it
 * handles, and pushes it to every instance of this provider through the ComponentName overload of
 * updateAppWidget. Month values are zero-based, as Calendar.MONTH returns them (0 is January, 11
 * is December), and day values run from 1 to 31.
 */
package dortadex.my.pinkworld;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Date;

public class CalWidgetProvider extends AppWidgetProvider {

	/**
	 * Builds the broadcast fired by the forward control. FLAG_CANCEL_CURRENT cancels any existing
	 * PendingIntent that matches this intent and request code before it creates a new one, so
	 * holders of the old one can no longer send it. The three factories use request codes 0, 1 and
	 * 2 and different actions, so their intents never match one another.
	 */
	public static PendingIntent getChangePictureIntent(Context context) {
		Intent intent = new Intent();
		intent.setAction("pl.looksok.intent.action.CHANGE_PICTURE");
		Log.e("in", "image1");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		return pendingIntent;
	}

	/**
	 * Broadcast for the backward control, built the same way as getChangePictureIntent but with
	 * request code 1.
	 */
	public static PendingIntent getBackwardIntent(Context context) {
		Intent intent = new Intent();
		intent.setAction("image2");
		Log.e("in", "image2");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		return pendingIntent;
	}

	/**
	 * Broadcast for taps on the month image, with request code 2.
	 */
	public static PendingIntent getMonthPictureIntent(Context context) {
		Intent intent = new Intent();
		intent.setAction("image3");
		Log.e("in", "image3");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		return pendingIntent;
	}

	/**
	 * Sets the bg image from the month index. Values outside 0 to 11 set nothing, so the pushed
	 * views then carry no bg change. The year matters only for the December override below.
	 */
	public void updateBackgroundImage(Context context, int monthcount, int year) {
		RemoteViews updateViews = new RemoteViews(context.getPackageName(),
				R.layout.calwidhunt_main);
		if (monthcount == 0) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.jan);
		}
		if (monthcount == 1) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.feb);
		}
		if (monthcount == 2) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.mar);
		}
		if (monthcount == 3) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.apr);
		}
		if (monthcount == 4) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.may);
		}
		if (monthcount == 5) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.jun);
		}
		if (monthcount == 6) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.jul);
		}
		if (monthcount == 7) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.aug);
		}
		if (monthcount == 8) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.sep);
		}
		if (monthcount == 9) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.oct);
		}
		if (monthcount == 10) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.nov);
		}
		if (monthcount == 11) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.dec);
		}
		// This check runs after the plain December branch. For month 11 in this one year, decb
		// therefore replaces dec, because RemoteViews applies its actions in order and the later
		// setImageViewResource wins.
		if ((monthcount == 11) && (year == 2014)) {
			updateViews.setImageViewResource(R.id.bg, R.drawable.decb);
		}
		// updateAppWidget with a ComponentName replaces the views of every widget instance of this
		// provider with updateViews. Those views hold only the settings made in this call.
		ComponentName testWidget = new ComponentName(context,
				CalWidgetProvider.class);
		AppWidgetManager.getInstance(context)
				.updateAppWidget(testWidget, updateViews);
	}

	/**
	 * Shows the day-of-month image (d1 to d31, nothing for other counts), the weekday image and
	 * the appshunt logo. The weekday comes from the device clock and not from count. The two
	 * images therefore describe the same day only when the caller passes today's date, as
	 * DateTimeUpdater does.
	 */
	public void updateDateImages(Context context, int count, int state) {
		RemoteViews updateViews = new RemoteViews(context.getPackageName(),
				R.layout.calwidhunt_main);
		if (count == 1) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d1);
		}
		if (count == 2) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d2);
		}
		if (count == 3) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d3);
		}
		if (count == 4) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d4);
		}
		if (count == 5) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d5);
		}
		if (count == 6) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d6);
		}
		if (count == 7) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d7);
		}
		if (count == 8) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d8);
		}
		if (count == 9) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d9);
		}
		if (count == 10) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d10);
		}
		if (count == 11) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d11);
		}
		if (count == 12) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d12);
		}
		if (count == 13) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d13);
		}
		if (count == 14) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d14);
		}
		if (count == 15) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d15);
		}
		if (count == 16) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d16);
		}
		if (count == 17) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d17);
		}
		if (count == 18) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d18);
		}
		if (count == 19) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d19);
		}
		if (count == 20) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d20);
		}
		if (count == 21) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d21);
		}
		if (count == 22) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d22);
		}
		if (count == 23) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d23);
		}
		if (count == 24) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d24);
		}
		if (count == 25) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d25);
		}
		if (count == 26) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d26);
		}
		if (count == 27) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d27);
		}
		if (count == 28) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d28);
		}
		if (count == 29) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d29);
		}
		if (count == 30) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d30);
		}
		if (count == 31) {
			updateViews.setImageViewResource(R.id.numimg, R.drawable.d31);
		}
		Date d = new Date();
		// Date.getDay(): 0 = Sunday, 1 = Monday ... 6 = Saturday
		int day = d.getDay();
		if (day == 1) {
			updateViews.setImageViewResource(R.id.dayimg, R.drawable.mon);
		}
		if (day == 2) {
			updateViews.setImageViewResource(R.id.dayimg, R.drawable.tue);
		}
		if (day == 3) {
			updateViews.setImageViewResource(R.id.dayimg, R.drawable.wed);
		}
		if (day == 4) {
			updateViews.setImageViewResource(R.id.dayimg, R.drawable.thu);
		}
		if (day == 5) {
			updateViews.setImageViewResource(R.id.dayimg, R.drawable.fri);
		}
		if (day == 6) {
			updateViews.setImageViewResource(R.id.dayimg, R.drawable.sat);
		}
		if (day == 0) {
			updateViews.setImageViewResource(R.id.dayimg, R.drawable.sun);
		}
		if (day == 8) {
			updateViews.setImageViewResource(R.id.dayimg, R.drawable.sun);
		}

		// The logo is set here as well, so it is part of every view set this method pushes.
		updateViews.setImageViewResource(R.id.appshuntimg, R.drawable.appshunt);
		ComponentName testWidget = new ComponentName(context,
				CalWidgetProvider.class);
		AppWidgetManager.getInstance(context)
				.updateAppWidget(testWidget, updateViews);
	}

	/**
	 * Sets monthimg for indices 0 to 11. Every index maps to the same appshunt drawable, so
	 * monthcount only decides whether the image is set at all.
	 */
	public void updateMonthImage(Context context, int monthcount, int state) {

		RemoteViews updateViews = new RemoteViews(context.getPackageName(),
				R.layout.calwidhunt_main);

		if (monthcount == 0) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 1) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 2) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 3) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 4) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 5) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 6) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 7) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 8) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 9) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 10) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		if (monthcount == 11) {
			updateViews.setImageViewResource(R.id.monthimg, R.drawable.appshunt);
		}
		ComponentName testWidget = new ComponentName(context,
				CalWidgetProvider.class);
		AppWidgetManager.getInstance(context)
				.updateAppWidget(testWidget, updateViews);

	}

	/**
	 * appWidgetIds is not consulted, because the views go to all instances through thisWidget.
	 * Tapping forwd, monthimg or backwrd sends the broadcasts from the static factories, and
	 * tapping calendar opens CalMainActivity.
	 */
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		RemoteViews updateViews = new RemoteViews(context.getPackageName(),
				R.layout.calwidhunt_main);
		ComponentName thisWidget = new ComponentName(context,
				CalWidgetProvider.class);

		// Uses request code 0 and no flags. Asking again with an equal intent returns the existing
		// PendingIntent rather than a new one.
		Intent intent = new Intent(context, CalMainActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				intent, 0);

		updateViews.setOnClickPendingIntent(R.id.forwd,
				getChangePictureIntent(context));
		updateViews.setOnClickPendingIntent(R.id.calendar, pendingIntent);
		updateViews.setOnClickPendingIntent(R.id.monthimg,
				getMonthPictureIntent(context));
		updateViews.setOnClickPendingIntent(R.id.backwrd,
				getBackwardIntent(context));

		// The service is started on every update. Starting a service that is already running
		// delivers another start request to it and does not create a second instance.
		Intent intent1 = new Intent(context.getApplicationContext(),
				CalTestService.class);
		context.startService(intent1);

		appWidgetManager.updateAppWidget(thisWidget, updateViews);
	}

}
