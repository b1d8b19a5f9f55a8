package com.example.glowpaint.yuku.ambilwarna;

import android.content.DialogInterface;

/**
 * Cancel of the colour dialog: tells its listener that no colour was picked.
 */
class CancelClickListener implements DialogInterface.OnClickListener
{
    final AmbilWarnaDialog dialog;

    CancelClickListener(AmbilWarnaDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which)
    {
        dialog.listener.onCancel(dialog);
    }
}
