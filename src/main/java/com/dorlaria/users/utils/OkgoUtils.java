/*
 * Thin static wrappers over OkGo, each building a GET or POST request from a URL plus an optional
 * tag, headers, params, body or files. Each hands the request to execute with the caller's
 * callback, so results arrive asynchronously through that callback rather than as return values.
 * The tag is what OkGo uses to cancel requests as a group. The only shared state is OkGo's own
 * cache, which the cached variants read and write under a caller-chosen key and which
 * clearOkgoCahce empties.
 */
package com.dorlaria.users.utils;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;
import java.util.Map;

public class OkgoUtils {


    /**
     * get 请求
     */

    public static void getRequest(String url, Object tag, HttpHeaders headers, HttpParams params, StringCallback stringCallback) {

        GetRequest<String> request = OkGo.<String>get(url)
                .tag(tag)
                .headers(headers)
                .params(params);

        request.execute(stringCallback);

    }


    /**
     * Same as the overload above, but with no per-request headers.
     */
    public static void getRequest(String url, Object tag, HttpParams params, StringCallback stringCallback) {

        GetRequest<String> request = OkGo.<String>get(url)
                .tag(tag)
                .params(params);

        request.execute(stringCallback);

    }

    /**
     * FIRST_CACHE_THEN_REQUEST delivers the entry stored under cacheKey, if one exists, through
     * onCacheSuccess first, then the network result through onSuccess, which also refreshes that
     * entry. Reusing one key for different requests mixes their responses.
     */
    public static void getRequestWithCache(String url, Object tag, String cacheKey, HttpHeaders headers, Map<String, String> params, StringCallback stringCallback) {

        GetRequest<String> request = OkGo.<String>get(url)
                .tag(tag)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .headers(headers)
                .params(params);

        request.execute(stringCallback);

    }


    /**
     * post 请求
     */


    public static void postRequest(String url, Object tag, HttpHeaders headers, Map<String, String> params, StringCallback stringCallback) {


        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag)
                .headers(headers)
                .params(params);

        request.execute(stringCallback);
    }


    public static void postRequest(String url, Object tag, HttpParams params, StringCallback stringCallback) {


        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag)
                .params(params);

        request.execute(stringCallback);
    }

    /**
     * Caches a POST under cacheKey in the same mode as getRequestWithCache; the entry is
     * identified by the key, not by the URL and params.
     */
    public static void postRequestWithCache(String url, Object tag, String cacheKey, HttpHeaders headers, Map<String, String> params, StringCallback stringCallback) {


        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .headers(headers)
                .params(params);

        request.execute(stringCallback);

    }


    /**
     * post json 字符串 形式的请求
     *
     * @param url
     * @param beanMap
     * @param stringCallback
     */
    public static void upJson(String url, Map<String, String> beanMap, StringCallback stringCallback) {

        // Gson turns the map into a flat JSON object of string values, e.g. {"a":"1"}; with no
        // tag, this request can't be cancelled by tag.
        String jsonBean = new Gson().toJson(beanMap);


        PostRequest<String> request = OkGo.<String>post(url)
                .upJson(jsonBean);
        request.execute(stringCallback);

    }


    /**
     * post  字符串上传
     *
     * @param url
     * @param tag
     * @param headers
     * @param content 上传请求内容
     */
    public static void upString(String url, Object tag, HttpHeaders headers, String content, StringCallback stringCallback) {

        // upString sends content as the raw request body instead of as form fields.
        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag)
                .headers(headers)
                .upString(content);
        request.execute(stringCallback);

    }


    /**
     * post  字节形式的  上传
     *
     * @param url
     * @param tag
     * @param headers
     * @param content 上传请求内容
     */
    public static void upBytes(String url, Object tag, HttpHeaders headers, byte[] content, StringCallback stringCallback) {

        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag)
                .headers(headers)
                .upBytes(content);
        request.execute(stringCallback);

    }


    /**
     * post  文件流形式的 上传
     *
     * @param url
     * @param tag
     * @param headers
     * @param uploadFile 上传的文件
     */
    public static void upFile(String url, Object tag, HttpHeaders headers, Map<String, String> params, File uploadFile, StringCallback stringCallback) {

        // upFile sends the file's content as the request body, unlike upListFile, which adds
        // multipart file fields.
        PostRequest<String> request = OkGo.<String>post(url)
                .tag(tag)
                .headers(headers)
                .params(params)
                .upFile(uploadFile);
        request.execute(stringCallback);

    }


    /**
     * post  批量文件流形式的 上传
     *
     * @param url
     * @param tag
     * @param headers
     * @param uploadFiles 上传的文件列表
     */
    public static void upListFile(String url, Object tag, HttpHeaders headers, Map<String, String> params, String picName, List<File> uploadFiles, StringCallback stringCallback) {


        PostRequest<String> request = OkGo.<String>post(url)
                .headers(headers)
                .tag(tag)
                .params(params)
                .addFileParams(picName, uploadFiles);
        request.execute(stringCallback);

    }


    /**
     * 下载接口
     *
     * @param url
     * @param tag
     * @param headers
     * @param params 请求参数
     */
    public static void downLoad(String url, Object tag, HttpHeaders headers, Map<String, String> params, FileCallback fileCallback) {

        // The FileCallback decides where the downloaded file is written and receives it when the
        // download is done.
        GetRequest<File> request = OkGo.<File>get(url)
                .tag(tag)
                .headers(headers)
                .params(params);


        request.execute(fileCallback);
    }


    /**
     * 下载文件
     *
     * @param url
     * @param fileCallback
     */
    public static void downLoad(String url, FileCallback fileCallback) {

        // This overload sets no tag, headers or params, so it can't be cancelled by tag.
        OkGo.<File>get(url)
                .execute(fileCallback);
    }


    /**
     * 清除okGo 全部缓存
     *
     * @return 是否清除成功
     */
    public boolean clearOkgoCahce() {


        // Unlike the other helpers this is an instance method, so it needs an OkgoUtils object; it
        // wipes every cached response, including those stored by the cached request helpers.
        return CacheManager.getInstance().clear();


    }

}
