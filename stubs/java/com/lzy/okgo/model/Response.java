package com.lzy.okgo.model;

/** Part of the OkGo stand-in: what a callback receives, the converted body or the failure. */
public class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
