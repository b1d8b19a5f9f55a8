/*
 * Click handler with an empty body, so clicks on its view have no effect.
 */
package dortadex.my.pinkworld;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final PaPatternActivity activity;

	EmptyClickListener(PaPatternActivity act) {
		activity = act;
	}

	public void onClick(View paramView) {

	}

}
