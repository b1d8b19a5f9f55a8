/*
 * Grid adapter that shows one label and one thumbnail about 80 px in size for each image path.
 * Each bitmap is decoded in two passes: first only the bounds are read, then the image is decoded
 * with a sample size worked out from those bounds.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageGridAdapter extends BaseAdapter {
	/**
	 * The inflater is static, so every new adapter replaces the one shared by all instances.
	 */
	private static LayoutInflater inflater = null;
	private String[] labels;
	private String[] paths;
	private Activity activity;

	public ImageGridAdapter(Activity a, String[] array, String[] labels) {
		activity = a;
		paths = array;
		this.labels = labels;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * The sample size is based on the shorter side. For example, a 1600x1200 image asked to fit
	 * 80x80 gives round(1200 / 80) = 15. An image already within the limits keeps 1.
	 */
	public int calculateSampleSize(BitmapFactory.Options options,
			int requiredWidth, int requiredHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > requiredHeight || width > requiredWidth) {
			if (width > height) {
				inSampleSize = Math.round((float) height
						/ (float) requiredHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) requiredWidth);
			}
		}
		return inSampleSize;
	}

	public Bitmap decodeSampledBitmap(String pathName, int requiredWidth,

	int requiredHeight) {

		final BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, only outWidth and outHeight are filled in, so the full
		// image is not loaded just to measure it.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(pathName, options);
		options.inSampleSize = calculateSampleSize(options, requiredWidth,
				requiredHeight);

		// The flag must be cleared again, or the second decode would also return no bitmap.
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(pathName, options);

	}
	

	@Override
	public int getCount() {

		// The count comes from paths, so labels must have at least as many entries as paths, or
		// getView will index past its end.
		return paths.length;

	}

	@Override
	public Object getItem(int arg0) {

		// The item is just its position, boxed as an Integer.
		return arg0;

	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;

		// A recycled row is reused; a new one is inflated only when there is nothing to recycle.
		if (convertView == null) {
			vi = inflater.inflate(R.layout.frgridview_item, null);
		}

		TextView text = (TextView) vi.findViewById(R.id.text);
		ImageView image = (ImageView) vi.findViewById(R.id.image);
		
		text.setText(labels[position]);
		
		// The file is decoded again on the calling thread every time a row is bound, including
		// rows that were recycled.
		image.setImageBitmap(decodeSampledBitmap(paths[position], 80, 80));

		return vi;
	}
}
