/*
 * Opens the Beautytipslist screen when a list row is tapped, telling it which row was chosen.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class BeautyTipsItemClickListener implements AdapterView.OnItemClickListener {

    final BeautyActivity activity;

    BeautyTipsItemClickListener(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {

        Intent p = new Intent(activity, Beautytipslist.class);
        // The zero-based row position goes under "stateId", so tapping the third row sends 2.
        p.putExtra("stateId", position);
        activity.startActivity(p);


    }

}
