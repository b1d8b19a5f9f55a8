/*
 * Pattern callback for the set-password screen. Each drawn pattern is recorded as the candidate
 * password, and while isNewPassword is set the drawing is also checked and reset.
 */
package dortadex.my.pinkworld;

class PatternSetCallback implements PatternCallback {
	final PaSetPasswordActivity activity;

	PatternSetCallback(PaSetPasswordActivity act) {
		activity = act;
	}

	@Override
	public void onPatternDetected(String pattern) {
		activity.password = pattern;

		// A pattern the view already accepts is kept; any other pattern empties password. Both
		// paths clear the drawing and unset the flag, so only the first pattern is checked.
		if (activity.isNewPassword) {
			if (activity.passwordView.checkPassword(pattern)) {
				activity.showToast("Enter Patterns More Than Four");
				activity.passwordView.clearPattern();
				activity.isNewPassword = false;
			} else {
				activity.showToast("\ufffdEnter Patterns CareFully");
				activity.isNewPassword = false;
				activity.passwordView.clearPattern();
				activity.password = "";
			}
		}
	}
}
