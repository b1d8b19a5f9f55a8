/*
 * Background loader that prepares the bitmaps a FallWallpaperEngine draws with, all stretched to
 * the engine's width and height. doInBackground hands off to decodeBitmaps, which chooses a
 * numbered drawable pair from the engine's color string or else decodes the user's image file, and
 * writes the results straight into the engine's fields. The UI-thread hooks do almost nothing, so
 * the engine's fields are the only output. Worked example for color "3": petalBitmap and
 * shadowBitmap are scaled, mainBitmap comes from n3 scaled to width by height, sprite is f8 at its
 * decoded size, and then shadowBitmap is set to mainBitmap.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Raw AsyncTask: params, progress and result are all Object, and the overrides below cast them to
 * String forms.
 */
class BitmapLoadTask extends AsyncTask{

    /**
     * The engine whose fields are read for size, color and resources, and overwritten with the
     * loaded bitmaps.
     */
    final FallWallpaperEngine owner;

    BitmapLoadTask(FallWallpaperEngine ownerFallWallpaperEngine) {
        super();
        owner = ownerFallWallpaperEngine;

    }
    
    /**
     * Runs on the worker thread through doInBackground, and params is not read. owner.width and
     * owner.height must be set, and petalBitmap and shadowBitmap must be non-null, because each is
     * passed to createScaledBitmap.
     */
    protected String decodeBitmaps(String... params) {
        try{
            // Every path replaces petalBitmap with a copy scaled to the owner's size before
            // color is checked.
            owner.petalBitmap = Bitmap.createScaledBitmap(owner.petalBitmap, owner.width, owner.height, true);
        // color is matched as an exact string, so a value like "01" or " 1" matches no numbered
        // branch and takes the custom image path. A null color throws here; the outer catch
        // takes it, leaving only petalBitmap scaled.
        if(owner.color.equals("1")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            // createScaledBitmap stretches to exactly width by height with no regard for aspect
            // ratio; a 720 by 1280 drawable on a 1080 by 1920 engine becomes 1080 by 1920,
            // filtered because the last argument is true.
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n1), owner.width, owner.height, true);
            // The sprite is decoded at its resource size and is not scaled to the engine's size,
            // unlike the other bitmaps.
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.gs100);
        }else if(owner.color.equals("2")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n2), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f5);
        }else if(owner.color.equals("3")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n3), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f8);
        }else if(owner.color.equals("4")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n4), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.gs100);
        } else if(owner.color.equals("5")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n5), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f50);
        }else if(owner.color.equals("6")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n6), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f5);
        }else if(owner.color.equals("7")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n7), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f8);
        }else if(owner.color.equals("7")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n7), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.gs100);
        }else if(owner.color.equals("8")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n8), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f50);
        }else if(owner.color.equals("9")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n9), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.gs100);
        }else if(owner.color.equals("10")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n10), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f5);
        }else if(owner.color.equals("11")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n11), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f8);
        }else if(owner.color.equals("12")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n12), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f50);
        }else if(owner.color.equals("13")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n13), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.gs100);
        }else if(owner.color.equals("14")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n14), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f5);
        }else if(owner.color.equals("15")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n15), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f8);
        }else if(owner.color.equals("16")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n16), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f50);
        }else if(owner.color.equals("17")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n17), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.gs100);
        }else if(owner.color.equals("18")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n18), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f5);
        }else if(owner.color.equals("19")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n19), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f8);
        }else if(owner.color.equals("20")){
            owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
            owner.mainBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.wallpaper.getResources(), R.drawable.n20), owner.width, owner.height, true);
            owner.sprite=BitmapFactory.decodeResource(owner.wallpaper.getResources(),R.drawable.f50);
        }
        else
        {

            // Any color outside the listed ones uses the user's image at ownKiss.
            try{
                // A path of three characters or fewer is ignored, and mainBitmap is then just
                // rescaled from whatever it already held. A null ownKiss throws into the catch
                // below.
                if(owner.ownKiss.length()>3)
                {
                    // decodeFile returns null when the file can't be decoded; the result is
                    // rescaled on the next line.
                    owner.mainBitmap = BitmapFactory.decodeFile(owner.ownKiss);

                }
                owner.mainBitmap = Bitmap.createScaledBitmap(owner.mainBitmap, owner.width, owner.height, true);
            }
            catch (Exception exp )
            {
                // The fallback rescales the current shadow image and makes it the main image as
                // well.
                owner.shadowBitmap = Bitmap.createScaledBitmap(owner.shadowBitmap, owner.width, owner.height, true);
                owner.mainBitmap=owner.shadowBitmap;
            }

        }

        }
        catch (Exception exp)
        {
            // Returning here skips the final shadowBitmap assignment, so the engine keeps whatever
            // fields were set before the throw.
            Log.e("ANDRO_ASYNC", "Bitmap loading failed", exp);
            return null;
        }


        // This runs after every path that completes without an exception, so once such a task
        // ends shadowBitmap and mainBitmap refer to the same bitmap.
        owner.shadowBitmap = owner.mainBitmap;

        // The result is null on every path, so onResult always receives null.
        return null;
    }


    /**
     * Only the first value is logged; an empty array would throw ArrayIndexOutOfBoundsException.
     */
    protected void logProgress(String... values) {
        Log.d("ANDRO_ASYNC", values[0]);
    }

    /**
     * Runs on the UI thread after the load and does nothing, so completion is not signalled to the
     * engine.
     */
    protected void onResult(String values) {


    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast succeeds only when the array passed to execute is a String[] at run time.
        return decodeBitmaps((String[]) params);


    }
    @Override
    protected void onPostExecute(Object result) {
        // A null result casts to String without error.
        onResult((String)result);
    }


    @Override
    protected void onPreExecute() {
        // Nothing is prepared before the load beyond what the superclass does.
        super.onPreExecute();


    }
    @Override
    protected void onProgressUpdate(Object[] values) {
        // As in doInBackground, this needs the progress array to be a String[] at run time.
        logProgress((String[])values);
    }
}
