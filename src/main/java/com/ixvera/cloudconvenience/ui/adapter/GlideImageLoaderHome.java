/*
 * Loads banner images from server paths. Each path must be a String, which
 * NetUrlUtils.createPhotoUrl turns into a URL before ImageUtils.getCircularPic loads it, with
 * banner_default as the fallback image.
 */
package com.ixvera.cloudconvenience.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.ixvera.cloudconvenience.R;
import com.ixvera.cloudconvenience.api.NetUrlUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoaderHome extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // The context must be an Activity, and loading is skipped once it is finishing.
        if(!((Activity)context).isFinishing()) {
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl((String)path), imageView, context,
                    0, R.mipmap.banner_default);
        }
    }
}
