/*
 * Each click makes n3 the background drawable of mainImageView. It then enables the apply button
 * and hides the options panel.
 */
package dortadex.my.pinkworld;

import android.view.View;

class SetBackgroundN3Listener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    SetBackgroundN3Listener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.mainImageView.setBackgroundResource(R.drawable.n3);
        this.activity.applyButton.setEnabled(true);
        this.activity.optionsPanel.setVisibility(View.INVISIBLE);
    }
}
