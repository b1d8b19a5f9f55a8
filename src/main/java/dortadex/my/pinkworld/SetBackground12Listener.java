/*
 * On click, sets drawable bg12 as the background of the activity's imageView, leaving its image
 * content as it is.
 */
package dortadex.my.pinkworld;

import android.view.View;

class SetBackground12Listener implements View.OnClickListener {

    final SimpleActivity activity;

    SetBackground12Listener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imageView.setBackgroundResource(R.drawable.bg12);
    }
}
