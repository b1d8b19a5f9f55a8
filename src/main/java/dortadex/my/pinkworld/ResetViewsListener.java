/*
 * A click hides the top, options and bottom panels, then calls the activity's resetLayout. It sets
 * the activity's mode field to 1 only after that reset.
 */
package dortadex.my.pinkworld;

import android.view.View;

class ResetViewsListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    ResetViewsListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.topPanel.setVisibility(View.INVISIBLE);
        this.activity.optionsPanel.setVisibility(View.INVISIBLE);
        this.activity.bottomPanel.setVisibility(View.INVISIBLE);
        this.activity.resetLayout();
        this.activity.mode = 1;
    }
}
