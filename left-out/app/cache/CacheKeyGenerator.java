// Not built: Glide's cache internals (safe key generator, digest pool, disk cache, array queue, LRU resource cache) under app names; nothing in the app uses them; see README "Left out".
package app.cache;

import hashing.DigestFactory;

import io.sentry.android.core.n_2;

import keys.CacheKey;

import pools.ObjectPool;
import pools.ObjectPools;

import util.HexDigits;

public final class CacheKeyGenerator {
    public final n_2 cache = new n_2(1000L);
    public final ObjectPool digesterPool = ObjectPools.create(10, new DigestFactory());

    public final String hashKey(CacheKey key) {
        String id;
        // Only cache access is locked, so two threads missing the same key may both hash it.
        synchronized (this.cache) {
            id = (String) this.cache.a(key);
        }

        if (id == null) {
            DigestHasher digester = (DigestHasher) this.digesterPool.acquire();
            try {
                // digest() also resets the MessageDigest, so the pooled instance starts clean next
                // time.
                key.updateDigest(digester.digest);
                byte[] b = digester.digest.digest();
                // Hex-encodes the digest into the shared buffer.
                char[] chars = HexDigits.BUFFER;
                // new String copies the whole shared buffer, so its length must be twice the
                // digest length.
                synchronized (chars) {
                    int index;
                    for(int i = 0; i < b.length; ++i) {
                        char[] digits = HexDigits.DIGITS;
                        // The mask drops sign extension: byte -89 (0xA7) gives 167, high nibble
                        // 10, low nibble 7.
                        int j = (255 & b[i]) >>> 4;
                        index = i * 2;
                        chars[index] = digits[j];
                        chars[index + 1] = digits[15 & b[i]];
                    }
                    id = new String(chars);
                }
            } finally {
                // Runs even when updateDigest throws, so the digester always goes back.
                this.digesterPool.release(digester);
            }
        }


        synchronized (this.cache) {
            // Stored on every call, hits included.
            this.cache.f(key, id);
            return id;
        }
    }
}
