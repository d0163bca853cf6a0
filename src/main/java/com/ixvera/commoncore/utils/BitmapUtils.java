/*
 * Writes a Bitmap to a file path, choosing JPEG or PNG from the file extension, and reports
 * success as a boolean.
 */
package com.ixvera.commoncore.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存工具类
 */
public class BitmapUtils {

    /**
     * 把 bitmap 存为 path 指定的文件（.jpg/.jpeg 存 JPEG，其他存 PNG），目录不存在时先创建；保存成功返回 true
     */
    public static boolean saveBitmap2(Bitmap bitmap, String path) {
        File file = new File(path);
        File dir = file.getParentFile();
        // The result of mkdirs is not checked; if the folder cannot be made, opening the stream
        // below fails and false is returned.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The extension check ignores case, so "photo.JPG" is saved as JPEG and "photo.webp" as
        // PNG.
        String lower = path.toLowerCase();
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality; PNG is lossless and ignores this value. A
            // false result from compress returns false, and the finally block still closes the
            // stream.
            if (!bitmap.compress(format, 100, out)) {
                return false;
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
