// Not built: Glide's cache internals (safe key generator, digest pool, disk cache, array queue, LRU resource cache) under app names; nothing in the app uses them; see README "Left out".
package app.cache;

import java.security.MessageDigest;

import pools.DigestProvider;
import pools.DigestState;

/**
 * Pools a MessageDigest together with the DigestState that getState hands out.
 */
public final class DigestHasher implements DigestProvider {
    public final MessageDigest digest;
    public final DigestState buffer = new DigestState();

    public DigestHasher(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public DigestState getState() {
        return this.buffer;
    }
}
