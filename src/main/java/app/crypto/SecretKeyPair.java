/*
 * Pairs two SecretKeySpec values that are compared by content through SecretKeySpec.equals, and
 * prints them as the Base64 of their encoded bytes joined by a colon, encKey first.
 */
package app.crypto;

import android.util.Base64;

import javax.crypto.spec.SecretKeySpec;

public final class SecretKeyPair {
    /**
     * These fields are public, mutable and set by callers, since there is no constructor. Both
     * must be non-null before equals, hashCode or toString runs, because each calls methods on
     * them.
     */
    public SecretKeySpec encKey;
    public SecretKeySpec macKey;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (SecretKeyPair.class != other.getClass()) return false;
        SecretKeyPair obj = (SecretKeyPair) other;
        if (!this.macKey.equals(obj.macKey)) return false;
        else if (!this.encKey.equals(obj.encKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 31 + this.encKey.hashCode();
        result = 31 * result + this.macKey.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        final String encText = Base64.encodeToString(this.encKey.getEncoded(), Base64.NO_WRAP);
        final String macText = Base64.encodeToString(this.macKey.getEncoded(), Base64.NO_WRAP);
        return encText + ":" + macText;
    }
}
