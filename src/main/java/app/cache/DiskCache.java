package app.cache;

import java.io.File;

import keys.CacheKey;
import app.http.plugin.DiskCacheWriter;

/**
 * Disk storage addressed by CacheKey and filled through a DiskCacheWriter.
 */
public interface DiskCache {
    void write(CacheKey key, DiskCacheWriter writer);
    File getFile(CacheKey key);
}
