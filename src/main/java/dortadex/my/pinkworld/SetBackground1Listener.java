/*
 * On click, sets drawable bg1 as the background of the activity's imageView, leaving its image
 * content as it is.
 */
package dortadex.my.pinkworld;

import android.view.View;

class SetBackground1Listener implements View.OnClickListener {

    final SimpleActivity activity;

    SetBackground1Listener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imageView.setBackgroundResource(R.drawable.bg1);
    }
}
