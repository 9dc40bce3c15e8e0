package com.lzy.okgo.db;

import java.util.HashMap;
import java.util.Map;

/** Part of the OkGo stand-in: the reply cache, kept in memory by cache key. */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final Map<String, Object> cache = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(String key) {
        return cache.get(key);
    }

    public synchronized void put(String key, Object value) {
        cache.put(key, value);
    }

    /** Empties the cache; true once nothing is left in it. */
    public synchronized boolean clear() {
        cache.clear();
        return cache.isEmpty();
    }
}
