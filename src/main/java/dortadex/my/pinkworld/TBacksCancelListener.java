/*
 * Dialog button handler whose click runs no code of its own.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class TBacksCancelListener implements DialogInterface.OnClickListener {

    final TBacks backs;

    TBacksCancelListener(TBacks bac) {
        backs = bac;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
    }
}
