package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Part of the OkGo stand-in: a callback that needs only onSuccess and its conversion. */
public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onCacheSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
