/*
 * Writes each string a WebView hands to this ValueCallback to the app log, unchanged.
 */
package app.orders.view;

import android.webkit.ValueCallback;

import com.lorrara.android.common.utils.LogUtils;

public final class LogValueCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String rawValue) {
        Object primaryFrame;
        String ev = (String) rawValue;
        primaryFrame = ev;
        LogUtils.logString(((String) primaryFrame));
    }
}
