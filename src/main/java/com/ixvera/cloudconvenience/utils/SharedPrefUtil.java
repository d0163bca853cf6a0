/*
 * Wraps one private preferences file and one long-lived editor, so putString calls pile up in that
 * editor until commit or clear writes them.
 */
package com.ixvera.cloudconvenience.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名读写 SharedPreferences：putString 先放进编辑器，commit 后才保存；clear 立即清空整个文件。
 */
public class SharedPrefUtil {

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    public SharedPrefUtil(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    /**
     * Reads the stored file, so a putString that has not been committed yet is not seen here.
     */
    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean commit() {
        return editor.commit();
    }

    public void clear() {
        editor.clear().commit();
    }
}
