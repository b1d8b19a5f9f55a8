/*
 * Empties the note editor of the given DryNewNote when its view is clicked, by setting the
 * editor's text to null.
 */
package dortadex.my.pinkworld;

import android.view.View;

class ClearTextListener implements View.OnClickListener
{
    final DryNewNote activity;

    ClearTextListener(DryNewNote activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View v)
    {
        activity.noteEdit.setText(null);
    }
}
