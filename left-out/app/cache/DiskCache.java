// Not built: Glide's cache internals (safe key generator, digest pool, disk cache, array queue, LRU resource cache) under app names; nothing in the app uses them; see README "Left out".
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
