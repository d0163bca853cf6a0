package com.ixvera.cloudconvenience.config;

import android.os.Environment;

/**
 * Directories on the external storage where the app saves its files (posters and other images).
 */
public class SystemDir {
    public static final String DIR_ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CloudConvenience";
    //图片保存目录
    public static final String DIR_IMAGE = DIR_ROOT + "/image";
}
