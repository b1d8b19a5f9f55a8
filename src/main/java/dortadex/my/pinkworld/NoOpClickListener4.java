/*
 * A click handler bound to a TMainActivity that performs no action when tapped, leaving the screen
 * as it is.
 */
package dortadex.my.pinkworld;

import android.view.View;
import android.view.View.OnClickListener;

class NoOpClickListener4 implements OnClickListener {
    final TMainActivity activity;
    NoOpClickListener4(TMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing.
    }
}
