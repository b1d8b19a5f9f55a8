package com.example.glowpaint.yuku.ambilwarna;

import android.content.DialogInterface;

/**
 * The colour dialog closed by Back or a touch outside: tells its listener that no colour was
 * picked.
 */
class DialogCancelListener implements DialogInterface.OnCancelListener
{
    final AmbilWarnaDialog dialog;

    DialogCancelListener(AmbilWarnaDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface d)
    {
        dialog.listener.onCancel(dialog);
    }
}
