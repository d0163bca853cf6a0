/*
 * Stand-in for ZoomPreviewPicture's ZoomMediaLoader (com.previewlibrary, not served here): holds the image
 * loader that the nine-picture grid loads its pictures with.
 */
package com.previewlibrary;

import com.previewlibrary.weghit.ImageLoader;

public class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private ImageLoader mLoader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        mLoader = loader;
    }

    public ImageLoader getLoader() {
        if (mLoader == null) {
            mLoader = new ImageLoader();
        }
        return mLoader;
    }
}
