/*
 * Stand-in for the youth Banner 1.4 BannerConfig (not served here): the indicator style and position values the
 * app passes (it also passes them as the raw numbers 1 and 6).
 */
package com.youth.banner;

public class BannerConfig {
    /** 圆点指示器 */
    public static final int CIRCLE_INDICATOR = 1;
    /** 指示器居中 */
    public static final int CENTER = 6;
}
