/*
 * Sets the SimpleActivity's backgroundLayout to the bg5 drawable on click, replacing whatever
 * background it showed.
 */
package dortadex.my.pinkworld;

import android.view.View;

class ChangeBackground5Listener implements View.OnClickListener {
    final SimpleActivity executor;

    ChangeBackground5Listener(SimpleActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        this.executor.backgroundLayout.setBackgroundResource(R.drawable.bg5);
    }
}
