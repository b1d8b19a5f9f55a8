/*
 * Click handler tied to an FFHunt3D activity whose onClick does nothing, so each click it receives
 * is silently ignored.
 */
package dortadex.my.pinkworld;

import android.view.View;

class BlankClickListener implements View.OnClickListener
{
    final FFHunt3D activity;

    BlankClickListener(FFHunt3D activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View v)
    {
    }
}
