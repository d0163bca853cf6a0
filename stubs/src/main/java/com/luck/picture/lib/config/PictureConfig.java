/*
 * Stand-in for PictureSelector's PictureConfig (not served here): the request code the app picks with, and
 * the multiple-choice mode.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
