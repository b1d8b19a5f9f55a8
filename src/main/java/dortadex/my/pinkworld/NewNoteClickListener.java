/*
 * Opens DryNewNote for a new note with edit extra 2; opening an existing note uses 1 instead, and
 * SaveConfirmListener treats any editMode other than 1 as an insert.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

class NewNoteClickListener implements View.OnClickListener
{
    final DryDatabase activity;

    NewNoteClickListener(DryDatabase activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View v)
    {
        Intent myintent=new Intent(activity,DryNewNote.class);
        myintent.putExtra("edit",2);
        activity.startActivity(myintent);
    }
}
