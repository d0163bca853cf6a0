/*
 * Every public method leads to open, which builds one PictureSelector request for images only, in
 * multiple-selection mode with camera, preview and compression turned on. The entry points differ
 * only in the maximum count, the earlier selection and the request code.
 */
package com.ixvera.cloudconvenience.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开相册选图片（可拍照），结果在调用页面的 onActivityResult 中用 PictureSelector.obtainMultipleResult 取。
 * 单选 1 张；selectPhoto 最多 mMaxSelectNum 张；selectMultiPhoto 最多 9 张。传入已选列表时带上已选的图片。
 */
public class PhotoSelectSingleUtile {

    /**
     * selectPhoto 的最多张数，也是使用它的页面图片格子的上限
     */
    public static int mMaxSelectNum = 5;
    /**
     * The cap used by both selectMultiPhoto overloads.
     */
    private static final int MULTI_MAX_NUM = 9;

    public static void selectSinglePhoto(Activity activity, int requestCode) {
        // The single-pick methods also run in multiple mode, with a cap of 1, so the result still
        // comes back as a list of one.
        open(activity, null, 1, requestCode);
    }

    public static void selectSinglePhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        open(activity, selectList, 1, requestCode);
    }

    /**
     * 请求码为 PictureConfig.CHOOSE_REQUEST
     */
    public static void selectPhoto(Activity activity, List<LocalMedia> selectList) {
        // Reads mMaxSelectNum at call time, so changing that static field changes the cap for
        // every later call.
        open(activity, selectList, mMaxSelectNum, PictureConfig.CHOOSE_REQUEST);
    }

    public static void selectPhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        open(activity, selectList, mMaxSelectNum, requestCode);
    }

    public static void selectMultiPhoto(Activity activity, int requestCode) {
        open(activity, null, MULTI_MAX_NUM, requestCode);
    }

    public static void selectMultiPhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        open(activity, selectList, MULTI_MAX_NUM, requestCode);
    }

    private static void open(Activity activity, List<LocalMedia> selectList, int maxNum, int requestCode) {
        // A null earlier selection is replaced by an empty list before it reaches the library.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)//压缩
                .selectionMedia(selectList != null ? selectList : new ArrayList<LocalMedia>())// 已选图片
                .forResult(requestCode);
    }
}
