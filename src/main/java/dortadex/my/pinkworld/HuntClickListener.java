/*
 * Click handler that keeps an AqHunt3D reference but does nothing when clicked.
 */
package dortadex.my.pinkworld;

import android.view.View;

class HuntClickListener implements View.OnClickListener {
    final AqHunt3D hunt;

    HuntClickListener(AqHunt3D hunt) {
        super();
        this.hunt = hunt;
    }

    @Override
    public void onClick(View v) {
        // No action on click.
    }
}
