/*
 * Feeds banner images from local resources. Each path given to displayImage must be an Integer
 * drawable resource id, or the cast throws ClassCastException.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 图片加载类
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setImageResource((Integer) path);
    }

}
