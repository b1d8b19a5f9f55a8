/*
 * Simpler picker screen without ads that shows background n1 under clock c1. send saves a position
 * in the "pos" preferences and setwall asks about applying the live wallpaper. right advances a
 * position counter that wraps after 28, and left has an empty body.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TSun extends Activity {
    LinearLayout backgroundLayer;
    FrameLayout clockLayer;
    protected boolean enabled = true;
    protected int delayMs = 1000;
    int position = 0;
    int count = 0;
    private View.OnClickListener clickListener = new SunClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.tsun);


        backgroundLayer = (LinearLayout) findViewById(R.id.yearbg);
        clockLayer = (FrameLayout) findViewById(R.id.yearfg);

        backgroundLayer.setBackgroundResource(R.drawable.n1);

        clockLayer.setBackgroundResource(R.drawable.c1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    public void left(final View view) {

    }

    public void right(final View view) {

        // Calls made at positions 0 to 27 only increment the counter; the call made at 28 resets
        // it to 0 and sets n1 and c1 again, so a full cycle takes 29 calls.
        if (position < 28) {
            position++;

            if (position == 0) {
                backgroundLayer.setBackgroundResource(R.drawable.n1);
                clockLayer.setBackgroundResource(R.drawable.c1);
            }

        } else {
            position = 0;
            backgroundLayer.setBackgroundResource(R.drawable.n1);
            clockLayer.setBackgroundResource(R.drawable.c1);
        }
    }

    public void send(final View view) {

        SharedPreferences prefs = getSharedPreferences("pos", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("is", false);
        // Uses the same "pos" and "is" keys as the other picker screens, storing the position as
        // text, e.g. "28" after 28 calls.
        edit.putString("pos", "" + position);
        edit.commit();
    }

    public void setwall(final View view) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        // The title is fixed text rather than built from app_name.
        builder1.setTitle("Do you want set this Rose Flower Clock as live wallpaper");
        builder1.setPositiveButton("Yes", new SunWallpaperYesListener(this));
        builder1.setNegativeButton("No", new SunWallpaperNoListener(this));

        builder1.show();
    }
}
