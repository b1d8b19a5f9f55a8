/*
 * Item click handler that stores the chosen pattern style and closes the pattern screen.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class PatternItemClickListener implements AdapterView.OnItemClickListener {
    final PaPatternActivity activity;

	PatternItemClickListener(PaPatternActivity act) {
		activity = act;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		try {

		    SharedPreferences pre = activity.getSharedPreferences(
		            "cube2settings", Context.MODE_PRIVATE);
		    SharedPreferences.Editor editr = pre.edit();
		    // Saves a one-based index as a string under set_pattern, so position 0 becomes "1".
		    // commit() writes before finish(), and any exception skips the finish.
		    editr.putString("set_pattern", "" + (position + 1));
		    editr.commit();

		    activity.finish();

		} catch (Exception e) {

		}

	}
}
