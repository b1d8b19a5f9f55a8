/*
 * On click, shows a YES/NO dialog asking to confirm the save. YES runs SaveConfirmListener and NO
 * runs SaveCancelListener, and both are given this listener so the confirm handler can reach its
 * activity.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class SaveDialogListener implements View.OnClickListener
{
    final DryNewNote activity;

    SaveDialogListener(DryNewNote activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View v)
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        builder1.setTitle("Confirm save...");
        builder1.setMessage("Are you sure you want to Save?");
        builder1.setIcon(R.drawable.dairy);
        builder1.setPositiveButton("YES", new SaveConfirmListener(this));
        builder1.setNegativeButton("NO", new SaveCancelListener(this));
        builder1.show();

    }
}
