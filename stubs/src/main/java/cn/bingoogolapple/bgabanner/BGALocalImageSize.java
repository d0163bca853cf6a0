/*
 * Stand-in for BGABanner's BGALocalImageSize (cn.bingoogolapple.bgabanner, not served here): the largest size
 * a local banner image is decoded at (a larger one is decoded scaled down); the smallest size is not needed.
 */
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {

    private final int maxWidth;
    private final int maxHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
