/*
 * Moves the overlay image to the next entry of the drawable array chosen by
 * FullActivity.selectedSet: sutImages for "sut", meImages for "me", defaultImages for any other
 * value. The index wraps around with modulo, and busyFlag is cleared after the overlay changes.
 */
package dortadex.my.pinkworld;

import android.view.View;

class NextImageClickListener2 implements View.OnClickListener {

    final FullActivity activity;

    NextImageClickListener2(FullActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.counter++;
        if (activity.counter % 5 == 0) {
        }

        activity.imageIndex++;
        if (FullActivity.selectedSet.equals("sut")) {
            // Modulo wraps past the end: with 4 images, index 3 steps to 4 and becomes 0, the
            // first image.
            activity.imageIndex = activity.imageIndex
                    % activity.sutImages.length;
            activity.overlayImageView
                    .setImageResource(activity.sutImages[activity.imageIndex]);
        } else if (FullActivity.selectedSet.equals("me")) {
            activity.imageIndex = activity.imageIndex
                    % activity.meImages.length;
            activity.overlayImageView
                    .setImageResource(activity.meImages[activity.imageIndex]);
        }

        else {
            activity.imageIndex = activity.imageIndex
                    % activity.defaultImages.length;
            activity.overlayImageView
                    .setImageResource(activity.defaultImages[activity.imageIndex]);

        }
        activity.busyFlag = false;

    }
}
