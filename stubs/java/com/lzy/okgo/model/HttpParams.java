/*
 * Holds form values and file lists by name, skipping null values and empty file lists.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Part of the OkGo stand-in: form values and file parts by name. */
public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (value == null) {
            return;
        }
        List<String> values = new ArrayList<>();
        values.add(value);
        urlParamsMap.put(key, values);
    }

    public void putFileParams(String key, List<File> files) {
        if (files != null && !files.isEmpty()) {
            fileParamsMap.put(key, new ArrayList<>(files));
        }
    }
}
