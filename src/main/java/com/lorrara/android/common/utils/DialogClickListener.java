package com.lorrara.android.common.utils;

import app.payment.ListenerDispatcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.amap.api.col._3sl.Z_2;

import app.diagnostics.DiagnosticsUtil;
import shared.ResultHolder;
import payment.PayDelegate;

/**
 * One listener class serves several dialogs. kind selects the action, and target must have the
 * type that case casts it to.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any kind other than 0, 1 or 2 is handled as the SSL error case.
        switch (kind) {
            case 0:
                ((ListenerDispatcher) target).dispatch();
                return;
            case 1:
                ((Z_2) target).u();
                return;
            case 2:
                {
                    StringArrayCallback callback = (StringArrayCallback) target;
                    // Only this case accepts a null target. The other cases cast and call on
                    // target directly.
                    if (callback != null) {
                        callback.onResult2();
                    }
                    return;
                }
            default:
                {
                    // SSL error dialog: cancel the load, record the denial and close the page
                    PayDelegate delegate = (PayDelegate) target;
                    ((SslErrorHandler) delegate.sslErrorHandler).cancel();
                    DiagnosticsUtil.logWithTag(((com.alipay.sdk.m.x.d_2) delegate.payClient).g, "net", "SSLDenied", "2");
                    // The shared result holder is reset before the activity finishes.
                    ResultHolder.current = ResultHolder.create();
                    ((Activity) delegate.activity).finish();
                    return;
                }
        }
    }
}
