/*
 * On click, sets drawable bg2 as the background of the activity's imageView, leaving its image
 * content as it is.
 */
package dortadex.my.pinkworld;

import android.view.View;

class SetBackground2Listener implements View.OnClickListener {

    final SimpleActivity activity;

    SetBackground2Listener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imageView.setBackgroundResource(R.drawable.bg2);
    }
}
