/*
 * Sets the SimpleActivity's backgroundLayout to the bg3 drawable on click, replacing whatever
 * background it showed.
 */
package dortadex.my.pinkworld;

import android.view.View;

class ChangeBackground3Listener implements View.OnClickListener {
    final SimpleActivity executor;

    ChangeBackground3Listener(SimpleActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        this.executor.backgroundLayout.setBackgroundResource(R.drawable.bg3);
    }
}
