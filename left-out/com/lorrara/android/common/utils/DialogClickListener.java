// Not built: kind 0 (ListenerDispatcher.dispatch, whose body in the first commit's ListenerDispatcher was the Alipay
// SDK's auth task, execute(): gone with that library part), kind 1 and the default (SSL error) kind of com.lorrara.android.common.utils.DialogClickListener
// (see README "Left out"): the AMap SDK's dialog button (com.amap.api.col._3sl.Z_2) and the Alipay SDK's SSL-error
// dialog (its pay delegate, web client and result holder under obfuscated names); nothing in the app builds these
// kinds (the app builds kind 2, AppHelper.showAlertDialog).
package com.lorrara.android.common.utils;

import android.app.Activity;
import android.webkit.SslErrorHandler;

import com.amap.api.col._3sl.Z_2;

import app.diagnostics.DiagnosticsUtil;
import app.payment.ListenerDispatcher;
import shared.ResultHolder;
import payment.PayDelegate;

final class DialogClickListener {
    public final void onClick(android.content.DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((ListenerDispatcher) target).dispatch();
                return;
            case 1:
                ((Z_2) target).u();
                return;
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
