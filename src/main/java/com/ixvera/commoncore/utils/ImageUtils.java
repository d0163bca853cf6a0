/*
 * Loads an image into an ImageView with Glide, either as is or center-cropped with rounded
 * corners. Both entry points first call canLoad and return without loading when there is no
 * context or the Activity is destroyed. A non-zero placeholder resource is used both while loading
 * and on error.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载：url 可以是网络地址也可以是本地文件路径；placeholder 为 0 时不设占位图。
 */
public class ImageUtils {

    public static void getPic(String url, ImageView imageView, Context context, int placeholder) {
        // When loading is not possible the method returns silently, and the ImageView keeps its
        // current content.
        if (!canLoad(context)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        // Glide.with ties the request to the lifecycle of the given context when it is an
        // Activity.
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp，为 0 时只居中裁剪不做圆角
     */
    public static void getCircularPic(String url, ImageView imageView, Context context, int radius, int placeholder) {
        if (!canLoad(context)) {
            return;
        }
        RequestOptions options;
        if (radius > 0) {
            // CenterCrop runs before RoundedCorners, so corners are cut from the cropped image;
            // the radius is turned from dp to px, for example 8dp at density 3 gives 24px.
            options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                    new RoundedCorners(DensityUtil.dip2px(context, radius))));
        } else {
            // Any radius of 0 or below takes this branch.
            options = new RequestOptions().centerCrop();
        }
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 页面已销毁时 Glide 不能再加载
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed();
        }
        // A context that is not an Activity, such as the application context, can always load.
        return true;
    }
}
