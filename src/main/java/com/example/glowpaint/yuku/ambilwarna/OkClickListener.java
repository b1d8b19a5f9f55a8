package com.example.glowpaint.yuku.ambilwarna;

import android.content.DialogInterface;

/**
 * OK of the colour dialog: hands the picked colour to its listener.
 */
class OkClickListener implements DialogInterface.OnClickListener
{
    final AmbilWarnaDialog dialog;

    OkClickListener(AmbilWarnaDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which)
    {
        dialog.listener.onOk(dialog, dialog.getColor());
    }
}
