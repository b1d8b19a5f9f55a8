/*
 * Keyboard whose keys are all ShiftedKey instances and which remembers its Enter key so
 * setEnterKeyIcon can relabel that key for the editor's IME action. The Keyboard constructor
 * parses the layout and calls createKeyFromXml for each key, so the Enter key is already known by
 * the time the constructor returns.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

public class AquaKeyboard extends Keyboard {

    /**
     * Must stay without an initializer: createKeyFromXml assigns it during the super constructor,
     * and an explicit "= null" would run after that and erase the value.
     */
    private Key enterKey;

    public AquaKeyboard(Context context, int layoutTemplateResId) {
        super(context, layoutTemplateResId);
    }

    /**
     * The mask keeps the action bits plus IME_FLAG_NO_ENTER_ACTION, so a set no-enter flag matches
     * no case and falls to the return icon; for example IME_ACTION_SEARCH with that flag shows the
     * return arrow. Go, Next and Send clear the icons so their text label shows, while Search and
     * the default clear the label so an icon shows. Nothing happens if the layout had no key with
     * code 10.
     */
    void setEnterKeyIcon(Resources res, int imeOptions) {
        if (enterKey != null) {
            int ac = imeOptions & (EditorInfo.IME_MASK_ACTION |
                    EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            switch (ac) {
            case EditorInfo.IME_ACTION_GO:
                enterKey.iconPreview = null;
                enterKey.icon = null;
                enterKey.label = res.getText(R.string.label_go_key);
                break;
            case EditorInfo.IME_ACTION_NEXT:
                enterKey.iconPreview = null;
                enterKey.icon = null;
                enterKey.label = res.getText(R.string.label_next_key);
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                enterKey.icon = res.getDrawable(R.drawable.sym_keyboard_search);
                enterKey.label = null;
                break;
            case EditorInfo.IME_ACTION_SEND:
                enterKey.iconPreview = null;
                enterKey.icon = null;
                enterKey.label = res.getText(R.string.label_send_key);
                break;
            default:
                enterKey.icon = res.getDrawable(R.drawable.sym_keyboard_return);
                enterKey.label = null;
                break;
            }
        }
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, 
            XmlResourceParser parser) {
        Key key = new ShiftedKey(res, parent, x, y, parser);
        // Code 10 is the newline character; if several keys carry it, the last one parsed becomes
        // the Enter key.
        if (key.codes[0] == 10) {
            enterKey = key;
        }
        return key;
    }
}
