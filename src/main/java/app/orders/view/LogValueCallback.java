package app.orders.view;

import android.webkit.ValueCallback;

import com.lorrara.android.common.utils.LogUtils;

public final class LogValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object rawValue) {
        Object primaryFrame;
        String ev = (String) rawValue;
        primaryFrame = ev;
        LogUtils.logString(((String) primaryFrame));
    }
}
