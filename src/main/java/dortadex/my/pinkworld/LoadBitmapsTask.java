/*
 * Raw AsyncTask that decodes and scales the selected background into WallpaperEngine's fields on a
 * worker thread, then calls engine.loadResources to cut the sprite frames.
 * WallpaperEngine.startLoading runs it with a one-element String array. The raw AsyncTask
 * callbacks cast their arguments and forward them to the typed helpers.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

class LoadBitmapsTask extends AsyncTask{
	final WallpaperEngine engine;

	LoadBitmapsTask(WallpaperEngine wallpaperengine) {
		super();
		engine = wallpaperengine;
	}

	/**
	 * Starts by decoding aqua1 at engine.width by engine.height as the default. If that scaling
	 * throws, for example because a size is still 0, the outer catch also skips both choice
	 * branches, but loadResources below still runs.
	 */
	protected String loadInBackground(String... params) {

		try{
			
			engine.loadedBackground = Bitmap.createScaledBitmap(
			BitmapFactory.decodeResource(
			engine.service.getResources(), R.drawable.aqua1),
			engine.width, engine.height, true);
			engine.background = engine.loadedBackground;
		
		if(engine.backgroundChoice.equals("1")){
			try{
				engine.loadedBackground = BitmapFactory.decodeResource(
						engine.service.getResources(), R.drawable.aqua1);
						try{
							// (engine.width * 4) / 4 equals engine.width (1080 * 4 / 4 = 1080). If
							// the scaling throws, the unscaled decode is kept as the background.
							engine.loadedBackground = Bitmap.createScaledBitmap(engine.loadedBackground, ( engine.width * 4 ) / 4 ,  (engine.height * 4 ) / 4  , true);
						}catch(Exception ex){};
					engine.background = engine.loadedBackground;
			}catch(Exception ex){};
		}
		
		if(engine.backgroundChoice.equals("2")){
			engine.loadedBackground = BitmapFactory.decodeResource(
					engine.service.getResources(), R.drawable.aqua2);
					try{
						engine.loadedBackground = Bitmap.createScaledBitmap(engine.loadedBackground,  ( engine.width * 4 ) / 4  ,  (engine.height * 4 ) / 4  , true);
					}catch(Exception ex){};
					engine.background = engine.loadedBackground;	
		}
		
		}catch(Exception ex){};

		// Kept in its own try so the sprite frames still load when background decoding fails.
		try{
			engine.loadResources();
			}catch(Exception ex){};
		
		return null;

	}

	protected void finishLoading(String result) {
	}

	/** Runs on the UI thread after {@link #publishProgress}. */
	protected void reportProgress(String... progress) {
		Log.d("ANDRO_ASYNC", progress[0]);
	}

	 // This is what will be run in the BACKGROUND THREAD
    @Override
    protected Object doInBackground(Object[] params) {
		// The cast works because execute received a String[], which Java passes as the varargs
		// array itself; a call passing separate Object arguments would make this cast throw
		// ClassCastException.
		return loadInBackground((String[]) params); 
	}

    // This is run when the thread is finished
	@Override
	protected void onPostExecute(Object result) {
		finishLoading((String)result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(Object[] values) {
		 reportProgress((String[])values);
	}
}
