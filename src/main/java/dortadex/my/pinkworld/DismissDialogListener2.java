/*
 * Each click dismisses the Dialog passed in at construction. The clicked view is not examined.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener2 implements View.OnClickListener {
    final FrbgSimpleActivity activity;
    final Dialog dialog;
    DismissDialogListener2(FrbgSimpleActivity frbgSimpleActivity,Dialog dialog2) {
        this.activity = frbgSimpleActivity;
        this.dialog=dialog2;
    }

    @Override
    public void onClick(View view)
    {
        this.dialog.dismiss();
    }
}
