/*
 * Restores an ImageView to a given image resource and stops its running animation, for posting
 * with a delay so that it ends a rotation.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.widget.ImageView;

final class ImageResetRunnable implements Runnable {
    final ImageView imageView;
    final int resetIconRes;

    ImageResetRunnable(ImageView imageView, int resetIconRes) {
        this.imageView = imageView;
        this.resetIconRes = resetIconRes;
    }

    @Override
    public final void run() {
        imageView.setImageResource(resetIconRes);
        imageView.clearAnimation();
    }
}
