/*
 * A caller chains Builder calls, calls build() and then enqueue(activity, callBack). enqueue turns
 * the Builder into an OkHttp request, sends it on one shared client and parses the answer. It then
 * posts the outcome to the activity. A URL that cannot be parsed is reported through onFailure
 * without any network call. If the activity is null or destroyed, the callback is never called.
 */
package com.ixvera.cloudconvenience.http;

import android.app.Activity;

import com.ixvera.cloudconvenience.MyApplication;
import com.ixvera.cloudconvenience.utils.LoginCheckUtils;
import com.ixvera.commoncore.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求：GET 带查询参数，POST 提交表单（有文件时 multipart），json() 提交 JSON。每个请求带登录 token 头。
 * 回答是 {"code", "msg", "data"}：200 成功，401 未登录（清除登录信息并提示登录），其他为业务错误；回调在 Activity 的
 * UI 线程上执行。
 */
public class BaseOkHttpClient {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NOT_LOGIN = 401;
    /**
     * One client serves all requests, so connections and threads are shared. Connecting may take
     * up to 15 seconds and each read up to 30.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Kept by reference and read only in enqueue, so Builder changes made after build() still
     * reach the request.
     */
    private final Builder builder;

    private BaseOkHttpClient(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(final Activity activity, final BaseCallBack<String> callBack) {
        Request request;
        try {
            request = builder.buildRequest();
        } catch (IllegalArgumentException e) {
            final IOException error = new IOException(e.getMessage(), e);
            runOnUi(activity, new Runnable() {
                @Override
                public void run() {
                    // HttpUrl.get throws IllegalArgumentException for a malformed URL, and it
                    // arrives here as an IOException. No Call exists yet, so the call argument is
                    // null. When enqueue runs on the UI thread, this callback runs before enqueue
                    // returns.
                    callBack.onFailure(null, error);
                }
            });
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                runOnUi(activity, new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                final String body = response.body() == null ? "" : response.body().string();
                final int httpCode = response.code();
                response.close();
                final JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    // A body that is not a JSON object, such as an HTML error page, goes to this
                    // Callback's own onFailure with the HTTP status and the body text. That way it
                    // too reaches the UI thread.
                    onFailure(call, new IOException("HTTP " + httpCode + ": " + body, e));
                    return;
                }
                // Without a code key, the HTTP status stands in. For example, an HTTP 200 answer
                // holding only msg "ok" counts as a success with empty data.
                final int code = json.optInt("code", httpCode);
                final String msg = json.optString("msg");
                Object data = json.opt("data");
                // A missing or JSON null data becomes the empty string. An object or array becomes
                // its JSON text and a number its digits, so 5 arrives as the text 5.
                final String dataText = data == null || data == JSONObject.NULL ? "" : data.toString();
                runOnUi(activity, new Runnable() {
                    @Override
                    public void run() {
                        if (code == CODE_SUCCESS) {
                            callBack.onSuccess(dataText, msg);
                            return;
                        }
                        // A 401 clears the stored login and shows the login dialog, then still
                        // reaches onError like any other error code.
                        if (code == CODE_NOT_LOGIN) {
                            //登录失效：清除登录信息并提示登录
                            LoginCheckUtils.clearUserInfo(activity);
                            LoginCheckUtils.showLoginDialog(activity, false);
                        }
                        callBack.onError(code, msg);
                    }
                });
            }
        });
    }

    private static void runOnUi(Activity activity, Runnable runnable) {
        // The outcome is dropped silently for a null or destroyed activity, so a caller waiting on
        // it never hears back.
        if (activity == null || activity.isDestroyed())
            return;
        activity.runOnUiThread(runnable);
    }

    public static class Builder {
        private String url;
        private String method = "GET";
        private boolean isJson;
        private boolean isForm;
        /**
         * Insertion order is kept, so parameters go out in the order they were added. Adding a key
         * again replaces its value but keeps its first place.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final List<Object[]> files = new ArrayList<>();

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder get() {
            method = "GET";
            return this;
        }

        public Builder post() {
            method = "POST";
            return this;
        }

        public Builder json() {
            isJson = true;
            return this;
        }

        public Builder form() {
            isForm = true;
            return this;
        }

        public Builder addFile(String key, String fileName, File file) {
            files.add(new Object[]{key, fileName, file});
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(this);
        }

        private Request buildRequest() {
            Request.Builder request = new Request.Builder();
            // The token is read for every request, so a new login applies at once. An empty token
            // sends no header. mPreferenceProvider is set in MyApplication.onCreate.
            String token = MyApplication.mPreferenceProvider.getToken();
            if (!StringUtils.isEmpty(token))
                request.header("token", token);
            HttpUrl httpUrl = HttpUrl.get(url);
            // Only a GET without files uses a query string. A GET with files falls through and is
            // sent as a multipart POST.
            if ("GET".equals(method) && files.isEmpty()) {
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (Map.Entry<String, Object> param : params.entrySet())
                    urlBuilder.addQueryParameter(param.getKey(), text(param.getValue()));
                return request.url(urlBuilder.build()).get().build();
            }
            RequestBody body;
            // The body is chosen in this order: files or form() give multipart, otherwise json()
            // gives a JSON object of the params, otherwise a URL-encoded form. For example,
            // post().json().addFile(...) sends multipart, and json() has no effect.
            if (!files.isEmpty() || isForm) {
                MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, Object> param : params.entrySet())
                    multipart.addFormDataPart(param.getKey(), text(param.getValue()));
                for (Object[] file : files)
                    multipart.addFormDataPart((String) file[0], (String) file[1],
                            RequestBody.create(MediaType.parse("application/octet-stream"), (File) file[2]));
                body = multipart.build();
            } else if (isJson) {
                body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(params).toString());
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> param : params.entrySet())
                    form.add(param.getKey(), text(param.getValue()));
                body = form.build();
            }
            return request.url(httpUrl).post(body).build();
        }

        private static String text(Object value) {
            // Null becomes the empty string and anything else goes through String.valueOf, so the
            // Integer 10 is sent as the text 10.
            return value == null ? "" : String.valueOf(value);
        }
    }
}
