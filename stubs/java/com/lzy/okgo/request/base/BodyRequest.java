package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Part of the OkGo stand-in: a request with a body. Values go as a form, or as multipart with the
 * files; a raw body (JSON, string, bytes, file) goes as it is, and the values then go in the query.
 */
@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private boolean isMultipart;
    private RequestBody rawBody;

    protected BodyRequest(String url) {
        super(url);
    }

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    public R upJson(String json) {
        rawBody = RequestBody.create(MediaType.get("application/json;charset=utf-8"), json);
        return (R) this;
    }

    public R upString(String string) {
        rawBody = RequestBody.create(MediaType.get("text/plain;charset=utf-8"), string);
        return (R) this;
    }

    public R upBytes(byte[] bytes) {
        rawBody = RequestBody.create(MediaType.get("application/octet-stream"), bytes);
        return (R) this;
    }

    public R upFile(File file) {
        rawBody = RequestBody.create(typeOf(file), file);
        return (R) this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(HttpUrl.Builder url) {
        if (rawBody != null) {
            // With a raw body, this stub always puts the values in the query, whereas the library
            // leaves them out unless isSpliceUrl was set.
            return new okhttp3.Request.Builder().url(withQuery(url).build()).post(rawBody);
        }
        RequestBody body;
        if (isMultipart || !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
                for (File file : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(typeOf(file), file));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    form.add(entry.getKey(), value);
                }
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url.build()).post(body);
    }

    private static MediaType typeOf(File file) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(file.getName());
        return MediaType.get(type != null ? type : "application/octet-stream");
    }
}
