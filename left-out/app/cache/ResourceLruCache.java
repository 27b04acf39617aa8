// Not built: Glide's cache internals (safe key generator, digest pool, disk cache, array queue, LRU resource cache) under app names; nothing in the app uses them; see README "Left out".
package app.cache;

import engine.CacheManager;
import engine.CacheResource;

import io.sentry.android.core.n_2;

public final class ResourceLruCache extends n_2 {

    /**
     * Null until assigned; while it is null, removed entries are dropped without recycling.
     */
    public CacheManager resources;

    public ResourceLruCache(long size) {
        super(size);
    }

    // Size of an entry; a missing entry counts as 1.
    @Override
    public final int d(Object value) {
        // Values that are not CacheResource throw ClassCastException.
        CacheResource resource = (CacheResource) value;
        return resource == null ? 1 : resource.getSize();
    }

    // Hands a removed entry back to the manager for recycling.
    @Override
    public final void e(Object key, Object value) {
        CacheResource resource = (CacheResource) value;
        if (this.resources != null && resource != null) {
            this.resources.recycler.recycle(resource, true);
        }
    }
}
