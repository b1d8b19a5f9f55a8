/*
 * Steps the overlay image back by one within the drawable array picked by FullActivity.selectedSet
 * ("sut", "me", or defaultImages for any other value), wrapping from the first image to the last,
 * and clears busyFlag afterwards.
 */
package dortadex.my.pinkworld;

import android.view.View;

class PreviousImageClickListener2 implements View.OnClickListener {

    final FullActivity activity;

    PreviousImageClickListener2(FullActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.counter++;
        if (activity.counter % 5 == 0) {
        }

        activity.imageIndex--;
        if (FullActivity.selectedSet.equals("sut")) {
            // Adding the length before the modulo keeps the index non-negative, because Java's %
            // keeps the dividend's sign: with 5 images, index 0 becomes -1, then (-1 + 5) % 5 = 4,
            // the last image.
            activity.imageIndex = (activity.imageIndex + activity.sutImages.length)
                    % activity.sutImages.length;
            activity.overlayImageView.setImageResource(activity.sutImages[activity.imageIndex]);
        } else if (FullActivity.selectedSet.equals("me")) {
            activity.imageIndex = (activity.imageIndex + activity.meImages.length)
                    % activity.meImages.length;
            activity.overlayImageView.setImageResource(activity.meImages[activity.imageIndex]);
        }


        else {
            activity.imageIndex = (activity.imageIndex + activity.defaultImages.length)
                    % activity.defaultImages.length;
            activity.overlayImageView
                    .setImageResource(activity.defaultImages[activity.imageIndex]);

        }

        activity.busyFlag = false;

    }
}
