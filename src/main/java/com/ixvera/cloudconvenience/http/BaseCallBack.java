package com.ixvera.cloudconvenience.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answer of a BaseOkHttpClient call, delivered on the UI thread: onSuccess gets the "data" of the answer as text
 * (JSON text for objects and lists, the bare value for strings and numbers) with its "msg"; onError gets any other
 * code with its "msg"; onFailure an I/O failure.
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
