/*
 * Steps the settings screen's image viewer back. Each click lowers settings.position by one and
 * shows the file decoded from paths[position] in settings.imageView. At position 0 a click does
 * nothing, so there is no wrap to the end.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class PreviousImageClickListener implements View.OnClickListener {
    private final FrGaleryListImageshow settings;
    PreviousImageClickListener(FrGaleryListImageshow settings) {
        this.settings = settings;
    }
    @Override
    public void onClick(View v) {
        if ((settings.position > 0)) {
            try {
                settings.position = settings.position - 1;
                Bitmap bm = BitmapFactory
                        .decodeFile(settings.paths[settings.position]);
                settings.imageView.setImageBitmap(bm);
            } catch (Exception e) {
                // Reached when reading paths[position] throws. With 3 paths and position 5,
                // position drops to 4 and paths[4] throws, so the index resets to 0 and the first
                // image is shown.
                settings.position = 0;
                Bitmap bm = BitmapFactory
                        .decodeFile(settings.paths[settings.position]);
                settings.imageView.setImageBitmap(bm);
            }
        }
    }
}
