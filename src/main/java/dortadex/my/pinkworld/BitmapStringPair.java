/*
 * Holds a bitmap and a name, set in the constructor and read through getters; the fields stay
 * writable within the package.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;

public class BitmapStringPair {

    Bitmap image;
    String name;

    public BitmapStringPair(Bitmap image, String name) {
        super();
        this.image = image;
        this.name = name;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
