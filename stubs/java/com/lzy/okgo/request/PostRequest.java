package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** Part of the OkGo stand-in: a POST. */
public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }
}
