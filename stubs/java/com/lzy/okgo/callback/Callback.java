package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Part of the OkGo stand-in: converts a reply off the main thread, then reports on it. */
public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onCacheSuccess(Response<T> response);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
