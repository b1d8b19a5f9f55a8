/*
 * Dialog list handler that launches the intent of the picked AppEntry, with the result returned
 * under request code 2.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

import java.util.ArrayList;

class ChooserEntryClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final ArrayList chooserItems;

    ChooserEntryClickListener(MainActivity act, ArrayList items) {
        activity = act;
        chooserItems = items;
    }

    public void onClick(DialogInterface arg0, int pick) {

        // The click index is used directly as a list index, so chooserItems must be in the same
        // order as the dialog's entries.
        AppEntry entry = (AppEntry) chooserItems.get(pick);
        activity.startActivityForResult(entry.intent, 2);
    }
}
