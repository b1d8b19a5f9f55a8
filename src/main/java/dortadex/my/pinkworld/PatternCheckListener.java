package dortadex.my.pinkworld;

import android.view.View;

// Verifies the drawn pattern; after three failed attempts the forgot-password
// button becomes visible. Entering the correct pattern closes the screen.
class PatternCheckListener implements PatternCallback {
    final PaLoginActivity123 activity;

    PatternCheckListener(PaLoginActivity123 act) {
        activity = act;
    }

    @Override
    public void onPatternDetected(String pattern) {
        System.out.println(pattern);

        if (activity.passwordView.checkPassword(pattern)) {

            activity.finish();

        } else {
            activity.passwordView.clearPattern();
            // Only mismatches count, and this listener never resets the counter.
            activity.attempts = activity.attempts + 1;
            activity.showToast("Hai pattern does not match,Try Again");
        }
        // This is checked after every pattern, so from the third mismatch on the button stays
        // visible.
        if (activity.attempts >= 3) {
            activity.forgotButton.setVisibility(View.VISIBLE);
        }

    }
}
