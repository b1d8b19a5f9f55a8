/*
 * On click, hands "com.example.mycomputerthemefilemanager" to the activity's openStore, then
 * dismisses the AlertDialog so the prompt does not stay on screen.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class ThemeFileManagerClickListener implements OnClickListener {
    final TMainActivity activity;
    final AlertDialog dialog;

    ThemeFileManagerClickListener(TMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.openStore("com.example.mycomputerthemefilemanager");
        dialog.dismiss();
    }
}
