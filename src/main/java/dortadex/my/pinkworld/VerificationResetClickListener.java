/*
 * Starts an interstitial ad request and opens PaVerificationReset from PaSettings. PaSettings is
 * not finished, so it remains underneath in the back stack.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

public class VerificationResetClickListener
    implements android.view.View.OnClickListener
{

    final PaSettings settings;

    public VerificationResetClickListener(PaSettings paSettings)
    {
        settings = paSettings;
    }

    public void onClick(View view)
    {
        settings.interstitialAd.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
        Intent intent = new Intent(settings, PaVerificationReset.class);
        settings.startActivity(intent);
    }
}
