/*
 * Dialog button handler that clears the drawing canvas and then requests a fresh ad for the
 * activity's ad view.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

import com.google.android.gms.ads.AdRequest;

class RetryAdClickListener implements DialogInterface.OnClickListener {
	
final ClearCanvasClickListener owner;
	
	RetryAdClickListener(ClearCanvasClickListener clearCanvasClickListener)
	{
		owner = clearCanvasClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) 
    {
    	// The canvas is cleared first, so the ad request has no bearing on whether the drawing is
    	// wiped.
    	owner.activity.drawingView.clearCanvas();
    	AdRequest adRequest1 = new AdRequest.Builder().build();
		owner.activity.adView.loadAd(adRequest1);
    }
}
