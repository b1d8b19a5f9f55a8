package dortadex.my.pinkworld;

import android.view.View;

class SaveButtonListener implements View.OnClickListener
{
    final DryNewNote activity;

    SaveButtonListener(DryNewNote activity)
    {
        this.activity = activity;
    }

    /**
     * All save handling lives in DryNewNote.handleButtonClick.
     */
    @Override public void onClick(View v)
    {
        activity.handleButtonClick();

    }
}
