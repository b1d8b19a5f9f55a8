/*
 * Reacts to the lock-screen switch. The new state is first saved under "isChecked" through
 * PaSettings. Switching on then requests an interstitial and opens PaLoginActivity123, while
 * switching off stops PaMyService.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

class LockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final PaSettings settings;

    LockSwitchListener(PaSettings paSettings) {
        settings = paSettings;
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.i("boolean",(new StringBuilder()).append(isChecked).toString());
        settings.savePreference(isChecked, "isChecked");
        // buttonView.isChecked() reflects the same state as the isChecked argument, so both
        // branches follow the value just saved.
        if (buttonView.isChecked()) {
            settings.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            Intent intent = new Intent(settings, PaLoginActivity123.class);
            settings.startActivity(intent);
            Toast.makeText(settings.getApplicationContext(), "Lock Screen Activated", Toast.LENGTH_LONG).show();
            return;
        } else {
            settings.stopService(new Intent(settings, PaMyService.class));
            Toast.makeText(settings.getApplicationContext(), "Lock Screen Deactivated", Toast.LENGTH_LONG).show();
            return;
        }
    }
}
