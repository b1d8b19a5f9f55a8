/*
 * Click listener with an empty handler, so clicks on its view have no effect.
 */
package dortadex.my.pinkworld;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    private final FloatingMainActivity1 activity;

    NoOpClickListener(FloatingMainActivity1 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

    }
}
