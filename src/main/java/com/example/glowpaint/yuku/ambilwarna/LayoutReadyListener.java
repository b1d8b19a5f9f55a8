package com.example.glowpaint.yuku.ambilwarna;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Places the hue cursor and the colour target once the dialog has its sizes, then stops listening.
 */
class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final AmbilWarnaDialog dialog;
    final View view;

    LayoutReadyListener(AmbilWarnaDialog dialog, View view)
    {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onGlobalLayout()
    {
        dialog.updateCursor();
        dialog.updateTarget();
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
