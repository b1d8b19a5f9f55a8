/*
 * Shows the second background and overlay frame pair and, when a photo is loaded, composites the
 * photo into the result view. The click records frameIndex 2, sets bgg2 on backgroundView and
 * makes the effect overlay visible with pp2. When currentBitmap is present, the photo is placed in
 * imageView444 and both views' drawing caches are captured. The photo snapshot then goes through
 * applyBlur with blurRadius, and BitmapColorKeyer merges it with the overlay snapshot into
 * imageView333.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class Background2ClickListener implements View.OnClickListener {
    final GestureImageActivity activity;

    Background2ClickListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.frameIndex = 2;
        activity.backgroundView.setBackgroundResource(R.drawable.bgg2);
        activity.effectImage.setVisibility(View.VISIBLE);
        activity.effectImage.setBackgroundResource(R.drawable.pp2);
        // Without a photo only the frame pair shows; it is composited once a photo loads.
        if (activity.currentBitmap == null) {
            return;
        }
        activity.sourceImage = (ImageView) activity.findViewById(R.id.imageView444);
        // Scaling happens only when both screen dimensions are positive. For example, 720 by 1280
        // stretches the photo to exactly that size; otherwise the photo is shown at its own size.
        if (activity.screenWidth > 0 & activity.screenHeight > 0) {
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(
                    activity.currentBitmap, activity.screenWidth,
                    activity.screenHeight, true);
            activity.sourceImage.setImageBitmap(resizedBitmap);
        } else {
            activity.sourceImage.setImageBitmap(activity.currentBitmap);
        }
        activity.sourceImage.buildDrawingCache(true);
        activity.sourceImage.setDrawingCacheEnabled(true);
        activity.effectImage.buildDrawingCache(true);
        activity.effectImage.setDrawingCacheEnabled(true);
        // Combine the processed photo with the overlay's drawing cache
        Bitmap bitmapResult = BitmapColorKeyer.applyColorKey(
                activity.applyBlur(
                        activity.sourceImage.getDrawingCache(true),
                        activity.blurRadius),
                activity.effectImage.getDrawingCache(true),
                activity.effectImage.getWidth(),
                activity.effectImage.getHeight(),
                activity);
        // Both caches are read before this point because turning a drawing cache off discards it.
        // The two input views are then hidden, which leaves the composite.
        activity.effectImage.setDrawingCacheEnabled(false);
        activity.effectImage.setVisibility(View.INVISIBLE);
        activity.resultImage = (ImageView) activity.findViewById(R.id.imageView333);
        activity.resultImage.setImageBitmap(bitmapResult);
        activity.sourceImage.setDrawingCacheEnabled(false);
        activity.sourceImage.setVisibility(View.INVISIBLE);
    }
}
