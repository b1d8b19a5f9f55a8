/*
 * Dialog button handler for TClock whose click runs no code of its own.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class TClockCancelListener implements DialogInterface.OnClickListener {

    final TClock clock;

    TClockCancelListener(TClock cock) {
        clock = cock;
    }


    @Override
    public void onClick(DialogInterface dialog, int id) {

    }
}
