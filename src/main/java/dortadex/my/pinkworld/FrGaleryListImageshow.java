package dortadex.my.pinkworld;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows one picture of My Creations (extras "patharr", the paths, and "pos", the one to show);
 * next and previous step through the others.
 */
public class FrGaleryListImageshow extends Activity {

	int position;
	String[] paths;
	ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frgalerylistimageshow);
		paths = getIntent().getStringArrayExtra("patharr");
		position = getIntent().getIntExtra("pos", 0);
		imageView = (ImageView) findViewById(R.id.image);
		imageView.setImageBitmap(BitmapFactory.decodeFile(paths[position]));
		findViewById(R.id.next).setOnClickListener(new NextImageClickListener(this));
		findViewById(R.id.previous).setOnClickListener(new PreviousImageClickListener(this));
	}
}
