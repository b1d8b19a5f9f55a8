/*
 * Tracks a seek bar's position and, when the user lets go, saves it as "count" in the wallpaper
 * preferences, sets two static flags on CropSettings, restarts the live screen service and changes
 * the floating button's background.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.SeekBar;

class WallpaperCountSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FloatingMainActivity1 activity;
    /**
     * The last progress seen; it stays 0 if the bar never moves.
     */
    int count = 0;

    WallpaperCountSeekListener(FloatingMainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the value is kept here, so storage and the restart happen once per drag, not at
        // each step.
        this.count = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SharedPreferences settings = this.activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("is", false);
        editor.putInt("count", this.count);
        // The count is written synchronously, before the service restarts below.
        editor.commit();
        CropSettings.showHints = true;
        CropSettings.enableLogging = true;
        Intent intent = new Intent();
        intent.setClass(this.activity, ValentineLiveScreenService.class);
        // Stopping before starting makes the service start fresh even when it is already running.
        this.activity.stopService(intent);
        this.activity.startService(intent);
        Button btn_TurnOn = (Button) this.activity.findViewById(R.id.floating);
        // The floating button's background changes to the set3 image.
        btn_TurnOn.setBackgroundResource(R.drawable.set3);
    }
}
