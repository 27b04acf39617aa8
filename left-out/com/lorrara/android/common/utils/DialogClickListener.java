// Not built: kind 1 (the AMap SDK's own dialog, over its obfuscated com.amap.api.col._3sl.Z_2) and the default case (the Alipay SDK's SSL-error dialog over PayDelegate and com.alipay.sdk.m.x.d_2) of this shared listener: library code that no app code builds (the app builds kind 2, AppHelper); see README "Left out".
@@ -5 +4,0 @@
import android.app.Activity;
@@ -7,7 +5,0 @@
import android.webkit.SslErrorHandler;

import com.amap.api.col._3sl.Z_2;

import app.diagnostics.DiagnosticsUtil;
import shared.ResultHolder;
import payment.PayDelegate;
@@ -30 +21,0 @@
        // Any kind other than 0, 1 or 2 is handled as the SSL error case.
@@ -35,3 +25,0 @@
            case 1:
                ((Z_2) target).u();
                return;
@@ -46,11 +33,0 @@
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
