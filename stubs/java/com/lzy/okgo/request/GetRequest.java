package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import okhttp3.HttpUrl;

/** Part of the OkGo stand-in: a GET, its values in the query. */
public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(HttpUrl.Builder url) {
        return new okhttp3.Request.Builder().url(withQuery(url).build()).get();
    }
}
