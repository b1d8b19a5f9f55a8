/*
 * Click handler for AqHunt3D whose onClick is empty, so clicks have no effect.
 */
package dortadex.my.pinkworld;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener {
    final AqHunt3D activity;

    NoOpClickListener2(AqHunt3D act) {
        activity = act;
    }

    public void onClick(View v) {

    }
}
