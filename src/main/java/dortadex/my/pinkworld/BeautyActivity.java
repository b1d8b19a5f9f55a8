/*
 * Shows a full-screen list: it loads beauty_main, fills the netilist ListView through
 * BeautyListAdapter and sends item clicks to BeautyTipsItemClickListener, and each of those is
 * given this activity.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

public class BeautyActivity extends Activity {
	ListView tipsList;
	/**
	 * Twenty-three titles, in the same order as the stateId cases 0 to 22 in Beautytipslist; e.g.
	 * index 7 "Face Pack" lines up with case 7's pumpkin face pack page.
	 */
	String tipTitles[] = {" Alovera For Face ", " Soft Skin ", " Oily Skin ",
			" Dry Skin "," Curd for Sun Tan ", " Glowing Skin ", " Soft Neck ", " Face Pack ",
			 " Turmeric Powder "," Under Eye Wrinkles ", " Remove Dark Dnderarm "," Winter Care ", 
			 " Beautiful Feet ", " Elbow Bleach ", " Oats Face Pack ", " Egg Beautiful Skin ",
			 " Orange Peel ","Olive Oil "," Hair Tips "," Dry Hair "," Dandruff Cure ",
			 " Hai Problems "," Upper Lips Hair Remove "};
	

	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The title is removed and the full-screen flags are set before setContentView, because
		// window features must be requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	    		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.beauty_main);
		
		tipsList = (ListView)findViewById(R.id.netilist);
		
		
		tipsList.setAdapter(new BeautyListAdapter(this, this));
		
		
		
		tipsList.setOnItemClickListener(new BeautyTipsItemClickListener(this));
		
	}
	
	
	
	
}
