/*
 * Asks for confirmation before clearing a GlowActivity painting. A click shows an alert dialog
 * whose Yes button is handled by RetryAdClickListener and whose No button is handled by
 * EmptyDialogClickListener. Both of those listeners are constructed with this listener.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ClearCanvasClickListener implements View.OnClickListener {
    final GlowActivity activity;

    ClearCanvasClickListener(GlowActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setTitle("Confirmation!")
                .setMessage("Are you sure you want to Clear this Painting?")
                .setPositiveButton(android.R.string.yes,
                        new RetryAdClickListener(this))
                .setNegativeButton(android.R.string.no,
                        new EmptyDialogClickListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }
}
