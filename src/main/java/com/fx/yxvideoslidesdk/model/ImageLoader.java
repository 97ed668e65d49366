/*
 * Host-supplied hook that decodes the image at a path into a Bitmap for a target size and policy.
 */
package com.fx.yxvideoslidesdk.model;

import android.graphics.Bitmap;

public interface ImageLoader {
    Bitmap load(String path, int targetWidth, int targetHeight, ImageLoadPolicy policy);
}
