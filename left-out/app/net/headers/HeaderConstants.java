// Not built: the static set-up of Ktor's empty headers (a read-only headers object over an empty map, left-out/net/jalvovia/ReadOnlyHeaders) under an app name; it names kotlin's private EmptyMap. Nothing in the app reads it.
package app.net.headers;

import kotlin.collections.EmptyMap;

public abstract class HeaderConstants {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        // The instance is discarded; only its constructor's side effects matter.
        new BillTipListener(EmptyMap.INSTANCE, false);
    }
}
