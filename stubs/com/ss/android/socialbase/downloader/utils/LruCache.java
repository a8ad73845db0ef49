package com.ss.android.socialbase.downloader.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for com.ss.android.socialbase.downloader.utils.LruCache (written from its callers in this tree): a map keeping its most recently used entries. */
public class LruCache<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public LruCache(int initialCapacity, int maxSize) {
        super(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
