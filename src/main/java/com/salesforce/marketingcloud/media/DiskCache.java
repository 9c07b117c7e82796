/*
 * Stores streams on disk and reads them back, under keys hashed from raw keys, through a
 * DiskLruCache with one value per entry and a 20 MiB limit. Each of put, get, remove and clear
 * first calls initialize, which opens the cache under the shared lock if it is not open. Put, get
 * and clear then work on the cache under that same lock, while remove does not take it. Clear
 * deletes the cache and drops it, so the next call opens a new one in the same directory.
 */
package com.salesforce.marketingcloud.media;

import com.salesforce.marketingcloud.util.CacheKeys;
import com.jakewharton.disklrucache.DiskLruCache;
import com.salesforce.marketingcloud.util.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * <strong>For internal use only.</strong> A disk backed LRU cache.
 */
public class DiskCache {

    private final File directory;

    private DiskLruCache cache;

    private final Object lock = new Object();
    /**
     * Byte limit passed to DiskLruCache.open; past it, the least recently used entries are
     * evicted.
     */
    private static final int MAX_SIZE = 20 * 1024 * 1024; // 20MiB

    public DiskCache(File directory) {
        this.directory = directory;
    }

    public void put(String rawKey, InputStream data) throws IOException {
        initialize();
        String key = hashKey(rawKey);

        synchronized (lock) {
            DiskLruCache.Editor editor = cache.edit(key);
            boolean committed = false;
            try {
                // Index 0 is the only value slot, because the cache is opened with one value per
                // entry.
                IoUtils.copy(data, editor.newOutputStream(0));
                editor.commit();
                committed = true;
            } finally {
                IoUtils.closeQuietly(data);
                // When the copy or the commit throws, abort discards the partial write so no
                // half-written entry stays.
                if (!committed) {
                    editor.abort();
                }
            }
        }
    }

    public void remove(String rawKey) throws IOException {
        initialize();
        cache.remove(hashKey(rawKey));
    }

    private void initialize() throws IOException {
        synchronized (lock) {
            if (cache == null) {
                cache = DiskLruCache.open(directory, 0, 1, MAX_SIZE);
                lock.notifyAll();
            }
        }
    }

    public InputStream get(String rawKey) throws IOException {
        initialize();
        String key = hashKey(rawKey);
        synchronized (lock) {
            DiskLruCache.Snapshot snapshot = cache.get(key);
            // A miss returns null rather than throwing.
            return snapshot != null ? snapshot.getInputStream(0) : null;
        }
    }

    public void clear() throws IOException {
        initialize();
        synchronized (lock) {
            cache.delete();
            // Nulling the field makes the next initialize reopen a new cache.
            cache = null;
        }
    }

    private static String hashKey(String key) {
        return CacheKeys.forKey(key);
    }
}
