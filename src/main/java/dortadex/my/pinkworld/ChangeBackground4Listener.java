/*
 * Sets the SimpleActivity's backgroundLayout to the bg4 drawable on click, replacing whatever
 * background it showed.
 */
package dortadex.my.pinkworld;

import android.view.View;

class ChangeBackground4Listener implements View.OnClickListener {
    final SimpleActivity executor;

    ChangeBackground4Listener(SimpleActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        this.executor.backgroundLayout.setBackgroundResource(R.drawable.bg4);
    }
}
