/*
 * Shows one beauty tip page from the app's assets and also pulls out its plain text. onCreate
 * reads the integer stateId extra, loads the matching HTML asset into a transparent WebView and
 * opens the same asset as a stream. After the switch, the stream is read into contentBytes and
 * closed. The bytes are then turned into text, with tags, brace blocks and two leftover words
 * removed. The share button's listener receives this activity, and the init callback required by
 * TextToSpeech.OnInitListener does nothing.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Beautytipslist extends Activity implements TextToSpeech.OnInitListener{
	
	
	String text;
	InputStream htmlStream;
	ImageView shareButton;
	byte[] contentBytes;
	public static int counter = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.beautylist);
	    
	    shareButton = (ImageView)findViewById(R.id.share);
	    
	    WebView webView = (WebView)findViewById(R.id.chapweb);
	    // JavaScript is on and caching is off, so scripts in the page run and each page is read
	    // fresh from its asset.
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        
        
        // Requires extras on the launching intent; getInt returns 0 when stateId is absent, which
        // selects the Alovera page.
        Bundle bundle = getIntent().getExtras();
        
        int stateId = bundle.getInt("stateId");
        shareButton.setOnClickListener(new ShareClickListener2(this));
        
        
        
        switch(stateId)
        {
        case 0:
        	webView.loadUrl("file:///android_asset/alovera.html");
        	// A transparent background lets the activity layout show through behind the page.
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	
        	try {
				// Opens a second read of the asset for text extraction; if it fails, htmlStream
				// stays null and the exception is printed and logged under tag "1".
				htmlStream = getAssets().open("alovera.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	
        	
        	break;
        case 1:
        	webView.loadUrl("file:///android_asset/soft_skin.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	
        	
        	try {
				htmlStream = getAssets().open("soft_skin.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	break;
        case 2:
        	webView.loadUrl("file:///android_asset/oliy_skin.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	
        	try {
				htmlStream = getAssets().open("oliy_skin.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	break;
        case 3:
        	webView.loadUrl("file:///android_asset/for_dry_skin.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	
        	try {
				htmlStream = getAssets().open("for_dry_skin.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 4:
        	webView.loadUrl("file:///android_asset/curd.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	
        	try {
				htmlStream = getAssets().open("curd.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 5:
        	webView.loadUrl("file:///android_asset/glowing_skin.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	
        	try {
				htmlStream = getAssets().open("glowing_skin.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 6:
        	webView.loadUrl("file:///android_asset/soften_neck.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	
        	try {
				htmlStream = getAssets().open("soften_neck.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 7:
        	// This asset name has a space before .html, and both the URL and the open call must
        	// match that exact name.
        	webView.loadUrl("file:///android_asset/pumpkin_face_pack .html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("pumpkin_face_pack .html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 8:
        	webView.loadUrl("file:///android_asset/turmeric_powder.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("turmeric_powder.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 9:
        	webView.loadUrl("file:///android_asset/under_eye_wrinkles.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("under_eye_wrinkles.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        		
        	
        	break;
        case 10:
        	webView.loadUrl("file:///android_asset/remove_dark_dnderarm.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("remove_dark_dnderarm.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 11:
        	webView.loadUrl("file:///android_asset/winter_care.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("winter_care.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	break;
        case 12:
        	webView.loadUrl("file:///android_asset/beautiful_feet.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("beautiful_feet.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 13:
        	webView.loadUrl("file:///android_asset/elbow_bleach.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	
        	try {
				htmlStream = getAssets().open("elbow_bleach.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 14:
        	webView.loadUrl("file:///android_asset/oats_face_pack.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("oats_face_pack.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 15:
        	webView.loadUrl("file:///android_asset/egg_beautiful_skin.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("egg_beautiful_skin.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 16:
        	webView.loadUrl("file:///android_asset/orange_peel.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("orange_peel.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 17:
        	webView.loadUrl("file:///android_asset/olive_oil.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("olive_oil.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 18:
        	webView.loadUrl("file:///android_asset/hair_tips.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("hair_tips.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 19:
        	webView.loadUrl("file:///android_asset/dry_hair.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("dry_hair.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 20:
        	webView.loadUrl("file:///android_asset/dandruff_cure.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("dandruff_cure.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 21:
        	// Case 21 lines up with the title "Hai Problems", and case 22 with "Upper Lips Hair
        	// Remove", in BeautyActivity's list order.
        	webView.loadUrl("file:///android_asset/potato_Any_hair_problem.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	
        	try {
				htmlStream = getAssets().open("potato_Any_hair_problem.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        case 22:
        	webView.loadUrl("file:///android_asset/removin_hair_of_upper_lips.html");
        	webView.setBackgroundColor(Color.TRANSPARENT);
        	
        	try {
				htmlStream = getAssets().open("removin_hair_of_upper_lips.html");
			} catch (IOException e) {
				e.printStackTrace();
				Log.v("1", "" + e);
			}
        	
        	
        	break;
        // Any other stateId loads no page and leaves htmlStream null.
        default:
        	break;
        
        
        }
        // Depends on a case having opened htmlStream; after the default branch or a failed open it
        // is null, and available() throws NullPointerException, which this IOException handler
        // does not catch.
        int htmlLength = 0;
		try {
			htmlLength = htmlStream.available();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// The buffer is sized from available() and filled by a single read() call; any bytes that
		// call does not fill remain zero.
		contentBytes = new byte[htmlLength];
		
		try {
			htmlStream.read(contentBytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		try {
			// Closing the stream releases the asset handle; the WebView loads its own copy by URL.
			htmlStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// strip markup and style rules to get plain text
		text = new String(contentBytes);
		// Decoded with the platform default charset. The lazy pattern removes each tag on its own,
		// e.g. "<p>Mix well</p>" becomes "Mix well"; because . does not match line breaks, a tag
		// split across lines is left in place.
		text = text.replaceAll("<.*?>","");
		// Removes brace blocks that sit on one line, e.g. "p.padding{margin:4px}" leaves
		// "p.padding".
		text = text.replaceAll("\\{.*?\\}", "");
		// replaceFirst takes a regex and removes only the first "div" in the whole text, wherever
		// it appears.
		text = text.replaceFirst("div", "");
		// The dot is a regex wildcard, so this removes the first "p", any one character and
		// "padding", such as a "p.padding" left behind by the brace removal above.
		text = text.replaceFirst("p.padding", "");
		
		
	}
	
	
	/**
	 * Required by TextToSpeech.OnInitListener; the status is ignored.
	 */
	@Override
	public void onInit(int status) {
		
	}
}
