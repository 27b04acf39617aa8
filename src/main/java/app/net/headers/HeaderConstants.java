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
