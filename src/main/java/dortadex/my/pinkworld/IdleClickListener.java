/*
 * Click handler holding an FFHunt3D activity; its onClick ignores every click it receives.
 */
package dortadex.my.pinkworld;

import android.view.View;

class IdleClickListener implements View.OnClickListener
{
    final FFHunt3D activity;

    IdleClickListener(FFHunt3D activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View v)
    {
    }
}
