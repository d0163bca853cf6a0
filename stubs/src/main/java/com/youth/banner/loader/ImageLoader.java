/*
 * Stand-in for the youth Banner 1.4 ImageLoader (not served here): the app's subclass puts each banner item
 * (a path, URL or resource, as the app gave it) into the ImageView the Banner made for it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
