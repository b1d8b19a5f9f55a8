/*
 * On any click, stores is=false and cube2_shape="lips3" in the private cube2settings preferences,
 * then finishes the laxmiselect activity it was built with.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class SetLips3Listener implements View.OnClickListener {
	final laxmiselect activity;

	SetLips3Listener(laxmiselect act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences prefs = activity.getSharedPreferences(
				"cube2settings", Context.MODE_PRIVATE);
		prefs.edit();
		prefs.getString("cube2_shape", "");
		SharedPreferences prefs2 = activity.getSharedPreferences("cube2settings",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor spe2 = prefs2.edit();
		spe2.putBoolean("is", false);
		spe2.putString("cube2_shape", "lips3");
		// commit() writes synchronously, so the new shape is saved before finish() closes the
		// screen.
		spe2.commit();
		activity.finish();
	}
}
