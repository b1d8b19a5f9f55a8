package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * My Creations: a grid of the pictures in the app's folder, where every editor saves. A tap opens
 * the picture in FrGaleryListImageshow.
 */
public class FrLoadTree extends Activity {

	String[] pathArray;

	/** The pictures in the app's folder, oldest first. */
	static String[] creations(Context context) {
		File folder = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
		folder.mkdirs();
		File[] files = folder.listFiles(File::isFile);
		if (files == null) {
			return new String[0];
		}
		Arrays.sort(files, Comparator.comparingLong(File::lastModified));
		String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			paths[i] = files[i].getAbsolutePath();
		}
		return paths;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frloadtree);
		pathArray = creations(this);
		String[] names = new String[pathArray.length];
		for (int i = 0; i < names.length; i++) {
			names[i] = new File(pathArray[i]).getName();
		}
		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new ImageGridAdapter(this, pathArray, names));
		grid.setOnItemClickListener(new TreeItemClickListener(this));
	}
}
