package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * Part of the OkGo stand-in: the settings every request shares, and its run on OkHttp. Replies
 * are converted on OkHttp's thread and reported on the main thread.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) {
            this.headers.headersMap.putAll(headers.headersMap);
        }
        return (R) this;
    }

    /** Entries whose value is null are left out. */
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                this.params.put(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    public R params(HttpParams params) {
        if (params != null) {
            this.params.urlParamsMap.putAll(params.urlParamsMap);
            this.params.fileParamsMap.putAll(params.fileParamsMap);
        }
        return (R) this;
    }

    /**
     * isReplace is ignored in this stub, so a second value for a key always replaces the first,
     * whereas the library adds it alongside when isReplace is false.
     */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** The method and body; the address already holds the query. */
    protected abstract okhttp3.Request.Builder generateRequest(HttpUrl.Builder url);

    protected HttpUrl.Builder withQuery(HttpUrl.Builder url) {
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                url.addQueryParameter(entry.getKey(), value);
            }
        }
        return url;
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final boolean cached = cacheKey != null && cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST;
        if (cached && CacheManager.getInstance().get(cacheKey) != null) {
            final T body = (T) CacheManager.getInstance().get(cacheKey);
            main.post(() -> callback.onCacheSuccess(new Response<>(body, 200, null)));
        }
        okhttp3.Request.Builder builder = generateRequest(HttpUrl.get(url).newBuilder()).tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        OkGo.getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(-1, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response reply = response) {
                    if (!reply.isSuccessful()) {
                        fail(reply.code(), new IOException("HTTP " + reply.code()));
                        return;
                    }
                    final T body = callback.convertResponse(reply);
                    if (cached) {
                        CacheManager.getInstance().put(cacheKey, body);
                    }
                    main.post(() -> {
                        callback.onSuccess(new Response<>(body, reply.code(), null));
                        callback.onFinish();
                    });
                } catch (Throwable t) {
                    fail(response.code(), t);
                }
            }

            private void fail(final int code, final Throwable error) {
                main.post(() -> {
                    callback.onError(new Response<T>(null, code, error));
                    callback.onFinish();
                });
            }
        });
    }
}
