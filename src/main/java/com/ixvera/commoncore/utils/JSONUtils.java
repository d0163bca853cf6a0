/*
 * Wraps Gson and org.json to turn JSON text into beans, bean lists and single field values, and
 * beans back into JSON. Parse failures are caught, printed and turned into null, an empty list or
 * "" instead of reaching the caller. parserArray uses org.json to pull out one array and then
 * passes its text to jsonString2Beans for Gson.
 */
package com.ixvera.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON 解析工具类（Gson）：解析失败时对象返回 null，列表返回空列表，字段值返回空串。
 */
public class JSONUtils {

    /**
     * A single Gson instance is shared by all methods; Gson can be used from several threads.
     */
    private static final Gson gson = new Gson();

    /**
     * JSON 对象字符串转 bean
     */
    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        // Gson is not called when StringUtils.isEmpty reports the text as empty, and null is
        // returned.
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JSON 数组字符串转 bean 列表
     */
    public static <T> List<T> jsonString2Beans(String json, Class<T> cls) {
        List<T> list = null;
        if (!StringUtils.isEmpty(json)) {
            try {
                // getParameterized builds the type List of cls, so the elements come out as cls
                // objects rather than generic maps.
                list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // list is still null when the input was empty, parsing failed or the JSON was the literal
        // null; each case returns a new empty list.
        return list != null ? list : new ArrayList<T>();
    }

    /**
     * 取 JSON 对象中 key 对应的数组并转成 bean 列表，例如分页数据的 "records"
     */
    public static <T> List<T> parserArray(String json, String key, Class<T> cls) {
        try {
            // optJSONArray returns null when the key is missing or its value is not an array.
            JSONArray array = new JSONObject(json).optJSONArray(key);
            if (array != null) {
                return jsonString2Beans(array.toString(), cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the key is absent, the value is not an array, or the text is not a JSON
        // object.
        return new ArrayList<T>();
    }

    /**
     * 取 JSON 对象中 key 的值：字符串和数字原样返回，对象和数组返回 JSON 文本，没有或为 null 时返回 ""
     */
    public static String getNoteJson(String json, String key) {
        try {
            Object value = new JSONObject(json).opt(key);
            // JSON null is read by org.json as the JSONObject.NULL sentinel rather than Java null,
            // so both are checked.
            if (value == null || value == JSONObject.NULL) {
                return "";
            }
            return value.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 对象转 JSON 字符串
     */
    public static String toJsonString(Object object) {
        // Gson writes a null object as the text "null".
        return gson.toJson(object);
    }
}
