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
     * The delete button: DryNewNote.handleButtonClick asks to confirm the delete.
     */
    @Override public void onClick(View v)
    {
        activity.handleButtonClick();

    }
}
