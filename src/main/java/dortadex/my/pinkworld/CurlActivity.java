package dortadex.my.pinkworld;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Mehandi, Nail and Eye designs: a book of pictures whose pages turn by dragging. Share sends the
 * page on screen; wallpaper keeps it for the butterfly wallpaper.
 */
public class CurlActivity extends Activity {

	/** The number (from 1) of the page the book filled last. */
	static int currentPage;
	CurlView curlView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.curl);
		curlView = (CurlView) findViewById(R.id.curl);
		curlView.setPageProvider(new ImagePageProvider(this));
		curlView.setSizeChangedObserver(new ViewModeListener(this));
		curlView.setCurrentIndex(0);
		findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
		findViewById(R.id.wallpaper).setOnClickListener(new WallpaperClickListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		curlView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		curlView.onResume();
	}

	void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int read;
		while ((read = in.read(buffer)) > 0) {
			out.write(buffer, 0, read);
		}
	}
}
