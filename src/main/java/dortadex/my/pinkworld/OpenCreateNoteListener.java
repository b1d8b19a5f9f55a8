/*
 * Starts the CreateNote activity on click, then finishes the notepad activity so it is taken off
 * the back stack.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

class OpenCreateNoteListener implements View.OnClickListener {
    final Simple_NotepadActivity executor;

    OpenCreateNoteListener(Simple_NotepadActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        this.executor.startActivity(new Intent(this.executor.getApplicationContext(), CreateNote.class));
        this.executor.finish();
    }
}
