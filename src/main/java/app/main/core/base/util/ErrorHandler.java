package app.main.core.base.util;

import com.lorrara.android.common.utils.LogUtils;

/** The native closet page's failed requests: logged (the page shows the failure itself). */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Throwable error) {
        LogUtils.logThrowable(error);
    }
}
