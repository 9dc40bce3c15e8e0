package com.lzy.okgo.cache;

/** Part of the OkGo stand-in: how a request uses the cache kept under its cache key. */
public enum CacheMode {
    /** No cache is read or written. */
    NO_CACHE,
    /** A cached reply is handed to onCacheSuccess first, then the request runs and is cached. */
    FIRST_CACHE_THEN_REQUEST
}
