/*
 * Blurs a mutable copy of a bitmap by running a horizontal and then a vertical box blur three
 * times over its pixel array. boxBlur walks each row or column as one line with a running window
 * sum, so each pass costs the same for any radius. clamp repeats the edge pixel for window
 * positions outside the image.
 */
package com.ixvera.commoncore.utils;

import android.graphics.Bitmap;

/**
 * 图片高斯模糊（近似）：横竖两个方向各做三遍盒式模糊，返回新的 Bitmap，原图不变。
 */
public class FastBlurUtils {

    /**
     * @param radius 模糊半径（像素），小于 1 时返回原图的拷贝
     */
    public static Bitmap toBlur(Bitmap originBitmap, int radius) {
        // Copying as ARGB_8888 gives a mutable 32-bit bitmap, so setPixels is allowed and the
        // source bitmap is left as it was.
        Bitmap bitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two buffers alternate: each horizontal pass writes into tmp and each vertical pass
        // writes back into pix, so pix holds the result after the loop.
        int[] pix = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        for (int i = 0; i < 3; i++) {
            // 横向：每行 h 条，每条 w 个点，步长 1
            boxBlur(pix, tmp, h, w, w, 1, radius);
            // 纵向：每列 w 条，每条 h 个点，步长 w
            boxBlur(tmp, pix, w, h, 1, w, radius);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * 对 lines 条线做滑动窗口平均：第 n 条线从 n * lineStep 开始，每点相隔 step，共 len 个点
     */
    private static void boxBlur(int[] src, int[] dst, int lines, int len, int lineStep, int step, int r) {
        // The window covers r pixels on each side plus the centre; with r = 2 it averages 5
        // pixels.
        int div = 2 * r + 1;
        for (int n = 0; n < lines; n++) {
            int start = n * lineStep;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            // Fills the window for index 0; with r = 2 the offsets -2 to 2 clamp to pixels 0, 0,
            // 0, 1 and 2, so the edge pixel counts three times.
            for (int i = -r; i <= r; i++) {
                int p = src[start + clamp(i, len) * step];
                // The unsigned shift keeps alpha at 0 to 255; a signed shift would turn an alpha
                // of 0xFF into -1.
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                // Integer division truncates each channel average; after writing, the window
                // slides by one step, dropping the pixel at i - r and adding the one at i + r + 1,
                // both clamped to the line.
                dst[start + i * step] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                int out = src[start + clamp(i - r, len) * step];
                int in = src[start + clamp(i + r + 1, len) * step];
                sa += (in >>> 24) - (out >>> 24);
                sr += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                sg += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                sb += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
