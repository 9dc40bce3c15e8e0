package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Part of the OkGo stand-in: request headers by name. */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
