/*
 * Click handler that reacts only when the clicked view is imageview1: it writes is=false and
 * cam="1" into the private "cam" preferences file with a synchronous commit. Any other view does
 * nothing.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class CamSelectListener implements View.OnClickListener {
	final CIDHunt hunt;

	CamSelectListener(CIDHunt hnt) {
		hunt = hnt;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageview1:
			SharedPreferences prefs2 = hunt.getSharedPreferences("cam",
					Context.MODE_PRIVATE);
			SharedPreferences.Editor spe2 = prefs2.edit();
			spe2.putBoolean("is", false);
			spe2.putString("cam", "1");
			spe2.commit();
			break;
		
		}

	}
}
