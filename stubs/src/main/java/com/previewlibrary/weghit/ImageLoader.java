/*
 * Stand-in for the image loader of the ZoomPreviewPicture sample (com.previewlibrary.weghit, not served here):
 * loads a picture URL into an ImageView with Glide.
 */
package com.previewlibrary.weghit;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public void displayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
