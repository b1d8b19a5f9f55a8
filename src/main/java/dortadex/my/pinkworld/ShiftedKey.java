/*
 * Key class used for every key of AquaKeyboard: for the cancel key, code -3
 * (Keyboard.KEYCODE_CANCEL), a touch is tested 10 pixels higher, which moves its hit area 10
 * pixels down.
 */
package dortadex.my.pinkworld;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

class ShiftedKey extends Keyboard.Key {

    public ShiftedKey(Resources res, Keyboard.Row parent, int x, int y, 
            XmlResourceParser parser) {
        super(res, parent, x, y, parser);
    }

    @Override
    public boolean isInside(int x, int y) {
        return super.isInside(x, codes[0] == -3 ? y - 10 : y);
    }
    
}
