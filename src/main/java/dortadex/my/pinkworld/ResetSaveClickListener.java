/*
 * Shared click handler for the Reset and Save buttons on the set-password screen, told apart by
 * view id.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

import com.example.geometry.StringUtils;

class ResetSaveClickListener implements View.OnClickListener {
    final PaSetPasswordActivity activity;

	ResetSaveClickListener(PaSetPasswordActivity act) {
		activity = act;
	}

	public void onClick(View view) {
	int id = view.getId();
	switch(id) {
	case R.id.tvReset:
		activity.passwordView.clearPattern();
		break;
	case R.id.tvSave:
		
		// Save proceeds only when StringUtils.hasText accepts password, for example one kept by
		// PatternSetCallback. It stores the pattern, opens the login screen for re-entry and
		// finishes this screen; otherwise only the drawing is cleared.
		if (StringUtils
				.hasText(activity.password)) {
			
			activity.passwordView.savePassword(activity.password);
			activity.passwordView.clearPattern();
			activity.showToast("Re-Enter PassWord.");
			Intent intent = new Intent(activity, PaLoginActivity123.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			activity.passwordView.clearPattern();
			activity.showToast("Patterns Not Recognizing");
		}
		
		break;
	default:
		break;
	}
	}
}
