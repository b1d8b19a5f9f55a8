/*
 * Walks the beauty tips from the list to one tip's page and then to sharing it. It uses activity
 * intents, which Robolectric records instead of starting them.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BeautyTipsTest {

    @Test
    public void tappingATipShowsItsPageAndSharesItsText() {
        BeautyActivity list = Robolectric.buildActivity(BeautyActivity.class).setup().get();
        ListView tips = list.findViewById(R.id.netilist);
        // The list adapter holds 23 tips.
        assertEquals(23, tips.getAdapter().getCount());

        // Clicking row 7 starts Beautytipslist with 7 as the "stateId" extra. The tip screen picks
        // its page from that number.
        shadowOf(tips).performItemClick(7);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Beautytipslist.class.getName(), opened.getComponent().getClassName());
        assertEquals(7, opened.getIntExtra("stateId", -1));

        // The tip screen is built from the recorded intent, so it gets the same stateId.
        Beautytipslist tip = Robolectric.buildActivity(Beautytipslist.class, opened).setup().get();
        WebView page = tip.findViewById(R.id.chapweb);
        // The asset name is matched exactly, including the space before ".html".
        assertEquals("file:///android_asset/pumpkin_face_pack .html", shadowOf(page).getLastLoadedUrl());
        assertTrue(tip.text.contains("Pumpkin Face Pack"));
        // The tip's text holds the page title but no '<', so markup has been stripped from it.
        assertTrue(!tip.text.contains("<"));

        // Share wraps an ACTION_SEND of plain text in a chooser. The text sent is exactly
        // tip.text.
        tip.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(tip).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(tip.text, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
