package app.logging;

import com.lorrara.checkout.core.android.log.SdkLog;

/**
 * The log interceptor that LogConfigHolder's shared list starts with. LogWriter hands each entry
 * its message; this one writes it to SdkLog under the log config's tag.
 */
public final class DefaultLogInterceptor {
    public void log(String message) {
        SdkLog.log(LogConfigHolder.logConfig.appTag, message);
    }
}
