/*
 * Steps the settings screen's image viewer forward. Each click raises settings.position by one and
 * shows the file decoded from paths[position] in settings.imageView.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class NextImageClickListener implements View.OnClickListener {
    private final FrGaleryListImageshow settings;
    NextImageClickListener(FrGaleryListImageshow settings) {
        this.settings = settings;
    }
    @Override
    public void onClick(View v) {
        // The guard still passes at the last index. With 3 paths and position 2, position becomes
        // 3, paths[3] throws ArrayIndexOutOfBoundsException, and the catch shows paths[0].
        if ((settings.position < settings.paths.length)) {
            try {
                settings.position = settings.position + 1;
                Bitmap bm = BitmapFactory
                        .decodeFile(settings.paths[settings.position]);
                settings.imageView.setImageBitmap(bm);
            } catch (Exception e) {
                // Past the last image: wrap around to the first
                settings.position = 0;
                Bitmap bm = BitmapFactory
                        .decodeFile(settings.paths[settings.position]);
                settings.imageView.setImageBitmap(bm);
            }
        }
    }
}
