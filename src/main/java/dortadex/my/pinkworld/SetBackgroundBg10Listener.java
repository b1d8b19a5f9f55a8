/*
 * Each click sets the bg10 drawable resource as mainImageView's background. The apply button and
 * the panels are left as they are.
 */
package dortadex.my.pinkworld;

import android.view.View;

class SetBackgroundBg10Listener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    SetBackgroundBg10Listener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        this.activity.mainImageView.setBackgroundResource(R.drawable.bg10);
    }
}
