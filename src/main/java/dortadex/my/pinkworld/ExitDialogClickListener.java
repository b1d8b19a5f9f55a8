/*
 * Builds and shows the exit dialog when the bound view is clicked, and wires each image in it to a
 * listener that shares this object's PaSettings reference. An interstitial ad request starts
 * first. The layout is then inflated and wrapped in a cancellable AlertDialog, and its window is
 * centred, undimmed and given a transparent background before show(). The exit4 image closes the
 * activity and rate gets RateClickListener2. The other six images each store a background-pattern
 * number and dismiss the dialog.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

public class ExitDialogClickListener implements android.view.View.OnClickListener {
    final PaSettings settings;

    public ExitDialogClickListener(PaSettings paSettings) {
        settings = paSettings;
    }

    public void onClick(View clickedView) {
        // The ad is only requested here; nothing in this method shows it.
        settings.interstitialAd.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
        LayoutInflater layoutinflater = LayoutInflater.from(settings);
        View view = layoutinflater.inflate(R.layout.paframeexitpage, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(settings, R.style.NewDialog);
        builder.setView(view);
        builder.setCancelable(true);
        // The dialog must exist before its Window can be fetched and edited, so creation comes
        // before the layout-parameter changes below.
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutparams = window.getAttributes();
        ImageView lefle11 = (ImageView) view.findViewById(R.id.lefle11);
        ImageView lefle12 = (ImageView) view.findViewById(R.id.lefle12);
        ImageView lefle13 = (ImageView) view.findViewById(R.id.lefle13);
        ImageView lefle14 = (ImageView) view.findViewById(R.id.lefle14);
        ImageView cancel = (ImageView) view.findViewById(R.id.cancel);
        ImageView exit = (ImageView) view.findViewById(R.id.exit);
        ImageView exit4 = (ImageView) view.findViewById(R.id.exit4);
        ImageView rate = (ImageView) view.findViewById(R.id.rate);
        exit4.setOnClickListener(new ExitConfirmListener2(this, dialog));
        rate.setOnClickListener(new RateClickListener2(this));
        // Pattern numbers by image: lefle11 to lefle14 store 1 to 4, cancel stores 5 and exit
        // stores 6.
        exit.setOnClickListener(new SavePattern6Listener(this, dialog));
        cancel.setOnClickListener(new SavePattern5Listener(this, dialog));
        lefle11.setOnClickListener(new SavePattern1Listener(this, dialog));
        lefle12.setOnClickListener(new SavePattern2Listener(this, dialog));
        lefle13.setOnClickListener(new SavePattern3Listener(this, dialog));
        lefle14.setOnClickListener(new SavePattern4Listener(this, dialog));
        // Clear FLAG_DIM_BEHIND and center the dialog
        layoutparams.flags = layoutparams.flags & -3;
        layoutparams.gravity = 17;
        dialog.setOnShowListener(new DialogDividerHideListener(this, dialog));
        // The edited layoutparams are applied to the window here, before show() is called.
        window.setAttributes(layoutparams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.show();
    }
}
