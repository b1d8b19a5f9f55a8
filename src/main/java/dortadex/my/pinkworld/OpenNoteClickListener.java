/*
 * Opens the tapped note in DryNewNote in edit mode, with edit extra 1. It passes the string in
 * column index 1 of the row at the tapped position as dbsend, and records the position in
 * DryDatabase.selectedPosition for the later delete or save.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class OpenNoteClickListener implements AdapterView.OnItemClickListener
{
    final DryDatabase activity;

    OpenNoteClickListener(DryDatabase activity)
    {
        this.activity = activity;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Re-queries the whole notes table in its default order and relies on row order matching
        // list positions.
        activity.cursor=activity.database.rawQuery("Select * from notes",null);
        activity.cursor.moveToPosition(position);

        DryDatabase.selectedPosition=position;
        Intent myintent=new Intent(activity,DryNewNote.class);
        myintent.putExtra("edit",1);
        myintent.putExtra("dbsend",activity.cursor.getString(1));
        activity.startActivity(myintent);
    }
}
