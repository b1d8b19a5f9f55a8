/*
 * Starts an interstitial ad request and opens PaPatternActivity from PaSettings. PaSettings is not
 * finished, so it stays in the back stack underneath the pattern screen.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

public class PatternClickListener
    implements android.view.View.OnClickListener
{

    final PaSettings settings;

    public PatternClickListener(PaSettings paSettings)
    {
        settings = paSettings;
    }

    public void onClick(View view)
    {
        settings.interstitialAd.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
        Intent intent = new Intent(settings, PaPatternActivity.class);
        settings.startActivity(intent);
    }
}
