// Not built: Ktor's HttpMethod constants under an app package; the app uses the real Ktor, and nothing names it.
package net.jalvovia;

import collections.ArrayConverter;

import java.util.Set;

public abstract class HttpMethods {
    /**
     * TRACE is built fresh rather than taken from a shared constant, so membership checks rely on
     * HeadersBuilder equality.
     */
    public static final Set STANDARD_METHODS = ArrayConverter.asSet(
        new HeadersBuilder[]{HeadersBuilder.GET, HeadersBuilder.POST, HeadersBuilder.PUT, new HeadersBuilder("TRACE")});
}
