package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Background task that scales the owner's bitmaps to owner.width by owner.height and loads the
 * backdrop and overlay for the selected style. It writes straight into the owner's fields and
 * produces no result.
 */
class BitmapLoadTask extends AsyncTask{

    final FallWallpaperEngine owner;

    /**
     * Keeps the engine whose bitmap fields are read and replaced while the task runs.
     */
    BitmapLoadTask(FallWallpaperEngine ownerFallWallpaperEngine) {
        super();
        owner = ownerFallWallpaperEngine;

    }
    
    /**
     * Runs on the worker thread through doInBackground, and params is not read. owner.width and
     * owner.height must be set, and sourceBitmap and frontBitmap must be non-null, because each is
     * passed to createScaledBitmap.
     */
    protected String decodeBitmaps(String... params) {
        try{
            // Every path replaces sourceBitmap with a copy scaled to the owner's size before
            // styleId is checked.
            owner.sourceBitmap = Bitmap.createScaledBitmap(owner.sourceBitmap, owner.width, owner.height, true);
        // styleId is matched as an exact string, so a value like "01" or " 1" matches no numbered
        // branch and takes the custom image path. A null styleId throws here; the outer catch
        // takes it, leaving only sourceBitmap scaled.
        if(owner.styleId.equals("1")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            // Each numbered style decodes its own backdrop resource and scales it to the screen
            // size. The overlay is decoded but never passed through createScaledBitmap.
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n1), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.gs100);
        }else if(owner.styleId.equals("2")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n2), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f5);
        }else if(owner.styleId.equals("3")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n3), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f8);
        }else if(owner.styleId.equals("4")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n4), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.gs100);
        } else if(owner.styleId.equals("5")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n5), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f50);
        }else if(owner.styleId.equals("6")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n6), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f5);
        }else if(owner.styleId.equals("7")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n7), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f8);
        }else if(owner.styleId.equals("7")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n7), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.gs100);
        }else if(owner.styleId.equals("8")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n8), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f50);
        }else if(owner.styleId.equals("9")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n9), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.gs100);
        }else if(owner.styleId.equals("10")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n10), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f5);
        }else if(owner.styleId.equals("11")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n11), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f8);
        }else if(owner.styleId.equals("12")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n12), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f50);
        }else if(owner.styleId.equals("13")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n13), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.gs100);
        }else if(owner.styleId.equals("14")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n14), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f5);
        }else if(owner.styleId.equals("15")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n15), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f8);
        }else if(owner.styleId.equals("16")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n16), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f50);
        }else if(owner.styleId.equals("17")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n17), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.gs100);
        }else if(owner.styleId.equals("18")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n18), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f5);
        }else if(owner.styleId.equals("19")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n19), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f8);
        }else if(owner.styleId.equals("20")){
            owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
            owner.backBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(owner.context.getResources(), R.drawable.n20), owner.width, owner.height, true);
            owner.overlayBitmap=BitmapFactory.decodeResource(owner.context.getResources(),R.drawable.f50);
        }
        else
        {

            // Any styleId outside the listed ones uses the user's image at imagePath.
            try{
                // A path of three characters or fewer is ignored, and backBitmap is then just
                // rescaled from whatever it already held. A null imagePath throws into the catch
                // below.
                if(owner.imagePath.length()>3)
                {
                    owner.backBitmap = BitmapFactory.decodeFile(owner.imagePath);

                }
                // If decodeFile returned null, this call throws and the catch below supplies the
                // backdrop.
                owner.backBitmap = Bitmap.createScaledBitmap(owner.backBitmap, owner.width, owner.height, true);
            }
            catch (Exception exp )
            {
                // In the fallback, the scaled front bitmap also serves as the backdrop, so both
                // fields hold the same object.
                owner.frontBitmap = Bitmap.createScaledBitmap(owner.frontBitmap, owner.width, owner.height, true);
                owner.backBitmap=owner.frontBitmap;
            }

        }

        }
        catch (Exception exp)
        {

        }


        // This runs after every path, including after a swallowed exception, so once the task ends
        // frontBitmap and backBitmap always refer to the same bitmap.
        owner.frontBitmap = owner.backBitmap;

        // There is no result; onPostExecute passes null to onResult.
        return null;
    }


    /**
     * Only the first value is logged, so a call with no values throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void logProgress(String... values) {
        Log.d("ANDRO_ASYNC", values[0]);
    }

    /**
     * Runs on the UI thread after decoding and receives null.
     */
    protected void onResult(String values) {


    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast succeeds only when the array passed in is really a String[]; any other array
        // type throws ClassCastException.
        return decodeBitmaps((String[]) params);


    }
    @Override
    protected void onPostExecute(Object result) {
        onResult((String)result);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();


    }
    @Override
    protected void onProgressUpdate(Object[] values) {
        // The same cast rule applies to the progress values.
        logProgress((String[])values);
    }
}
