/*
 * WebChromeClient that copies each JavaScript console message into the app log and then lets the
 * default handling decide the return value.
 */
package app.orders.view;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.lorrara.android.common.utils.LogUtils;

public final class LoggingChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        ConsoleMessage.MessageLevel rawLevel = null;
        // A null message is allowed. Level and text then stay null, and the log line reads
        // "LLLLL:null:null".
        if (message != null) {
            ConsoleMessage.MessageLevel w = message.messageLevel();
            rawLevel = w;
        }
        String text = null;
        if (message != null) {
            String s = message.message();
            text = s;
        }
        LogUtils.logString("LLLLL:" + rawLevel + ":" + text);
        return super.onConsoleMessage(message);
    }
}
