/*
 * Stores string values as UTF-8 files, one file per key, in an "ACache" folder under the app's
 * cache directory. get returns one shared instance per directory path, so all callers use the same
 * object and the same lock. put writes the file and getAsString reads it back, returning null when
 * no file exists or reading fails. Both methods are synchronized on that instance, so a read never
 * runs while another thread writes through it.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * 简单的磁盘缓存：每个 key 存为缓存目录 ACache 下的一个文件，App 重启后仍可读到。
 */
public class ACache {

    /**
     * Keyed by absolute directory path; get always builds the same path, so in practice this holds
     * a single entry per process.
     */
    private static Map<String, ACache> mInstanceMap = new HashMap<>();
    private File mCacheDir;

    public static ACache get(Context ctx) {
        // The application context is used, so the cache does not hold on to an Activity.
        File dir = new File(ctx.getApplicationContext().getCacheDir(), "ACache");
        synchronized (mInstanceMap) {
            ACache cache = mInstanceMap.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                mInstanceMap.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
    }

    private File newFile(String key) {
        // The file name is the decimal hashCode of the key; for example the key "a" is stored in
        // the file "97".
        return new File(mCacheDir, key.hashCode() + "");
    }

    /**
     * 保存 String 数据到缓存中
     */
    public synchronized void put(String key, String value) {
        // The directory is created again here because the system may clear the cache directory
        // after the constructor has run.
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        Writer out = null;
        try {
            // FileOutputStream truncates any existing file, so put replaces the old value rather
            // than appending.
            out = new OutputStreamWriter(new FileOutputStream(newFile(key)), "UTF-8");
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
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

    /**
     * 读取 String 数据，没有缓存时返回 null
     */
    public synchronized String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[1024];
            int len;
            // Reads in 1024-char chunks until read returns -1 at end of file.
            while ((len = in.read(buf)) != -1) {
                sb.append(buf, 0, len);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure returns null, the same result as a missing key.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
