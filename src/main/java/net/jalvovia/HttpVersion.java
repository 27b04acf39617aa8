/*
 * Protocol version value made of a name and major and minor numbers. Two versions are equal only
 * when all three match, and a version prints as protocol/major.minor. Shared constants cover HTTP
 * 1.0 through 3.0, QUIC and SPDY.
 */
package net.jalvovia;

import app.checkout.api.HashCombiner;

public final class HttpVersion {
    public final int major;
    public final int minor;
    public final String protocol;

    public HttpVersion(String protocol, int major, int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HttpVersion)) return false;
        HttpVersion v = (HttpVersion) o;
        // protocol must be non-null, because both equals and hashCode call methods on it directly.
        if (!protocol.equals(v.protocol)) return false;
        if (major != v.major) return false;
        return minor == v.minor;
    }

    /**
     * A new HttpVersion("HTTP", 1, 1) equals this constant, so callers can compare with equals
     * instead of identity.
     */
    public static final HttpVersion HTTP_1_0 = new HttpVersion("HTTP", 1, 0);
    public static final HttpVersion HTTP_1_1 = new HttpVersion("HTTP", 1, 1);
    public static final HttpVersion HTTP_2_0 = new HttpVersion("HTTP", 2, 0);
    public static final HttpVersion HTTP_3_0 = new HttpVersion("HTTP", 3, 0);
    public static final HttpVersion QUIC = new HttpVersion("QUIC", 1, 0);
    public static final HttpVersion SPDY_3 = new HttpVersion("SPDY", 3, 0);

    @Override
    public final int hashCode() {
        // Protocol's hash times 31, then major is folded in by HashCombiner, and minor is added
        // last.
        int hash = protocol.hashCode() * 31;
        hash = HashCombiner.combine(major, hash, 31);
        return Integer.hashCode(minor) + hash;
    }

    @Override
    public final String toString() {
        // For example, HTTP_1_1 prints as HTTP/1.1 and SPDY_3 prints as SPDY/3.0.
        return protocol + "/" + major + "." + minor;
    }
}
