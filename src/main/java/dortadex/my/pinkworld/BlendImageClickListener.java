/*
 * Switches the activity to frame pair 1 (background bgg1, overlay pp1) and, when a photo is
 * loaded, rebuilds the composite image. The current bitmap is scaled to the screen size when both
 * sizes are known and shown in imageView444. That view's drawing cache is blurred with the
 * activity's blurRadius and passed, with the effect view's drawing cache and size, to
 * BitmapColorKeyer.applyColorKey. The returned bitmap goes into imageView333 and both input views
 * are hidden. All state is read from and written to GestureImageActivity fields.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class BlendImageClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    BlendImageClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        // Marks frame 1 as selected on the activity; the background and overlay set just below
        // belong to that choice.
        activity.frameIndex = 1;
        activity.backgroundView
                .setBackgroundResource(R.drawable.bgg1);

        // The effect view must be visible with pp1 set before its drawing cache is read for
        // compositing; it is hidden again once the result exists.
        activity.effectImage.setVisibility(View.VISIBLE);
        activity.effectImage.setBackgroundResource(R.drawable.pp1);
        // Without a photo only the frame pair shows; it is composited once a photo loads.
        if (activity.currentBitmap == null) {
            return;
        }
        activity.sourceImage = (ImageView) activity
                .findViewById(R.id.imageView444);

        // Scaling needs both sizes to be positive; if either is zero, for example before the
        // screen size is known, the bitmap is shown at its own size.
        if (activity.screenWidth > 0 & activity.screenHeight > 0) {

            Bitmap bitmap = Bitmap.createScaledBitmap(
                    activity.currentBitmap, activity.screenWidth,
                    activity.screenHeight, true);

            activity.sourceImage.setImageBitmap(bitmap);
        } else {

            activity.sourceImage
                    .setImageBitmap(activity.currentBitmap);
        }
        // Both caches are built here so that getDrawingCache below returns images of the bitmap
        // and drawable just set.
        activity.sourceImage.buildDrawingCache(true);
        activity.sourceImage.setDrawingCacheEnabled(true);
        activity.effectImage.buildDrawingCache(true);
        activity.effectImage.setDrawingCacheEnabled(true);

        // The source snapshot is blurred first, and the effect view's width and height are passed
        // along with both images.
        Bitmap resultBitmap = BitmapColorKeyer
                .applyColorKey(
                        activity.applyBlur(
                                activity.sourceImage
                                        .getDrawingCache(true),
                                activity.blurRadius),
                        activity.effectImage
                                .getDrawingCache(true),
                        activity.effectImage.getWidth(),
                        activity.effectImage.getHeight(),
                        activity);

        // The effect view's cache is released and the view hidden only after the result bitmap has
        // been produced from it.
        activity.effectImage.setDrawingCacheEnabled(false);
        activity.effectImage.setVisibility(View.INVISIBLE);

        activity.resultImage = (ImageView) activity
                .findViewById(R.id.imageView333);
        activity.resultImage.setImageBitmap(resultBitmap);

        activity.sourceImage.setDrawingCacheEnabled(false);
        activity.sourceImage.setVisibility(View.INVISIBLE);

    }
}
