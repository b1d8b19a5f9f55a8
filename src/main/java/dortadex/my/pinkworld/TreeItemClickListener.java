/*
 * On a list item tap, opens FrGaleryListImageshow with the tapped index as "pos" and the settings
 * screen's pathArray as "patharr". The viewer then starts at that index in the same path list.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TreeItemClickListener implements AdapterView.OnItemClickListener {
    private final FrLoadTree settings;

    TreeItemClickListener(FrLoadTree settings) {
        this.settings = settings;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, final View view,
                            int position, final long id) {
        Intent intent = new Intent(settings,
                FrGaleryListImageshow.class);
        intent.putExtra("pos", position);
        intent.putExtra("patharr", settings.pathArray);
        settings.startActivity(intent);
    }
}
