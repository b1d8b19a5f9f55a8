/*
 * Saves a transparency value picked on a SeekBar and restarts the live screen service so it reads
 * the new value. All the work happens once, in onStopTrackingTouch, when the user releases the
 * bar.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.SeekBar;

class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
    private final FloatingMainActivity1 activity;

    TransparencySeekListener(FloatingMainActivity1 activity) {
        this.activity = activity;
    }

    private int progress = 0;

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Keeps the latest position, but the stored value below is read from the bar itself.
        progress = i;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        SharedPreferences settings = activity.getSharedPreferences(
                "cube2settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("is", false);
        // Reads the bar's position directly at release, e.g. a bar released at 40 stores 40 under
        // "transparent".
        editor.putInt("transparent", seekBar.getProgress());
        // commit writes synchronously, so the values are saved before the service restarts below.
        editor.commit();
        CropSettings.showHints = true;
        CropSettings.enableLogging = true;
        // Restart the service so it picks up the new setting
        Intent servIntent = new Intent();
        servIntent.setClass(activity, ValentineLiveScreenService.class);
        // Stopping before starting makes the service be created anew instead of only getting
        // another start request.
        activity.stopService(servIntent);
        activity.startService(servIntent);
        int id = R.id.floating;
        activity.<Button>findViewById(id).setBackgroundResource(
                R.drawable.set3);
    }
}
