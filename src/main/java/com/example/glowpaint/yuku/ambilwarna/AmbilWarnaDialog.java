/*
 * Builds an AlertDialog for picking a colour and keeps the working colour as an HSV triple. The
 * constructor seeds the triple and both swatches from the starting colour. It passes this dialog
 * to the hue and sat/bri touch listeners, the OK and cancel button listeners and a global layout
 * listener. Package-private setters and getters read and write the triple. updateCursor and
 * updateTarget turn the stored hue, saturation and value back into margins for the cursor and
 * target images, and getColor converts the triple to an ARGB int.
 */
package com.example.glowpaint.yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dortadex.my.pinkworld.R;

public class AmbilWarnaDialog
{
    /** Told the colour picked with OK, or that the dialog was cancelled. */
    public interface OnAmbilWarnaListener
    {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    final AlertDialog dialog;
    final OnAmbilWarnaListener listener;
    final View viewHue;
    final AmbilWarnaKotak viewSatBri;
    final ImageView viewCursor;
    final View viewOldColor;
    final View viewNewColor;
    final ImageView viewTarget;
    final ViewGroup viewContainer;

    /**
     * Index 0 is hue (0 to 360), 1 is saturation (0 to 1), 2 is value (0 to 1); every getter,
     * setter and getColor reads or writes this one array.
     */
    final float[] currentColorHsv = new float[3];

    public AmbilWarnaDialog(Context context, int color, OnAmbilWarnaListener listener)
    {
        this.listener = listener;

        // Must run before viewSatBri.setHue below, since getHue reads the hue from this array.
        Color.colorToHSV(color, currentColorHsv);

        final View view = LayoutInflater.from(context).inflate(R.layout.glambilwarna_dialog, null);
        viewHue = view.findViewById(R.id.ambilwarna_viewHue);
        viewSatBri = (AmbilWarnaKotak) view.findViewById(R.id.ambilwarna_viewSatBri);
        viewCursor = (ImageView) view.findViewById(R.id.ambilwarna_cursor);
        viewOldColor = view.findViewById(R.id.ambilwarna_warnaLama);
        viewNewColor = view.findViewById(R.id.ambilwarna_warnaBaru);
        viewTarget = (ImageView) view.findViewById(R.id.ambilwarna_target);
        viewContainer = (ViewGroup) view.findViewById(R.id.ambilwarna_viewContainer);

        viewSatBri.setHue(getHue());
        // Old and new swatches both start at the incoming colour; only the triple changes after
        // this.
        viewOldColor.setBackgroundColor(color);
        viewNewColor.setBackgroundColor(color);

        viewHue.setOnTouchListener(new HueTouchListener(this));
        viewSatBri.setOnTouchListener(new SatBriTouchListener(this));

        dialog = new AlertDialog.Builder(context)
        .setPositiveButton(android.R.string.ok, new OkClickListener(this))
        .setNegativeButton(android.R.string.cancel, new CancelClickListener(this))
        .setOnCancelListener(new DialogCancelListener(this))
        .create();
        // Zero spacing on all four sides, so the inflated layout gets no extra padding from the
        // dialog.
        dialog.setView(view, 0, 0, 0, 0);

        // Views have no measured size or position until layout runs, and updateCursor and
        // updateTarget depend on getMeasuredHeight and getLeft, so that work cannot happen in this
        // constructor; the listener gets this dialog and the root view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this, view));
    }

    /**
     * Set the current Hue value.
     * 0.0f to 360.f
     */
    final void setHue(float h)
    {
        currentColorHsv[0] = h;
    }

    /**
     * Set the current Saturation value
     * 0.0f to 1.f
     */
    final void setSaturation(float s)
    {
        currentColorHsv[1] = s;
    }

    /**
     * Set the current Value
     * 0.0f to 1.f
     */
    final void setValue(float v)
    {
        currentColorHsv[2] = v;
    }

    /**
     * Get the current color
     * @return int
     */
    final int getColor()
    {
        // HSVToColor with no alpha argument returns a fully opaque colour, so alpha from the
        // starting colour is not carried through.
        int color = Color.HSVToColor(currentColorHsv);
        return color;
    }

    /**
     * Get current Hue value
     */
    final float getHue()
    {
        return currentColorHsv[0];
    }

    /**
     * Get current Saturation value
     */
    private float getSaturation()
    {
        return currentColorHsv[1];
    }

    /**
     * Get current Value
     */
    private float getValue()
    {
        return currentColorHsv[2];
    }

    /**
     * Update the position of the Hue slider
     */
    protected void updateCursor()
    {
        // Hue maps linearly onto the strip from bottom to top: on a 360-pixel strip, hue 90 gives
        // y = 360 - 90 = 270, and hue 0 gives y = 360.
        float y = viewHue.getMeasuredHeight() - (getHue() * viewHue.getMeasuredHeight() / 360.f);
        // Hue 0 would land on the bottom edge, so it is moved to the top; hue 0 and hue 360 then
        // both put the cursor at y = 0.
        if (y == viewHue.getMeasuredHeight()) y = 0.f;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewCursor.getLayoutParams();
        // Centres the cursor image on the strip's left edge and on y, minus the container padding
        // because margins are measured inside it; for example, strip left 50, cursor width 20 and
        // padding 10 give 50 - 10 - 10 = 30.
        int left = (int) (viewHue.getLeft() - Math.floor(viewCursor.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
        int top = (int) (viewHue.getTop() + y - Math.floor(viewCursor.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        viewCursor.setLayoutParams(layoutParams);
    }

    /**
     * Update the position of the satBri target
     */
    protected void updateTarget()
    {
        final float sat = getSaturation();
        // Saturation runs left to right across the square: saturation 0.5 on a 200-pixel width
        // gives x = 100.
        final float x = sat * viewSatBri.getMeasuredWidth();
        // Value is inverted so that full brightness sits at the top: value 1 gives y = 0, and
        // value 0.25 on a 200-pixel height gives y = 150.
        final float bri = 1.f - getValue();
        final float y = bri * viewSatBri.getMeasuredHeight();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewTarget.getLayoutParams();
        // Same centring and padding adjustment as updateCursor, offset from the square's top-left
        // corner.
        int left = (int) (x + viewSatBri.getLeft() - Math.floor(viewTarget.getMeasuredWidth() / 2) - viewContainer.getPaddingLeft());
        int top = (int) (y + viewSatBri.getTop()- Math.floor(viewTarget.getMeasuredHeight() / 2) - viewContainer.getPaddingTop());

        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        viewTarget.setLayoutParams(layoutParams);
    }

    /**
     * Show the dialog to user
     */
    public void show()
    {
        dialog.show();
    }
}
