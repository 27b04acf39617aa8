/*
 * JavaScript bridge for a WebView shown by a CafeteriaPayFragment. WebView calls event on a
 * background thread. The method posts DispatchRunnable kind 10 with both strings to the WebView,
 * so handling happens on the UI thread.
 */
package app.orders.view;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.dispatch3.DispatchRunnable;

public final class WebJsBridge {
    public long lastTime;
    public long orderNo;
    public final WebView webView;
    public final CafeteriaPayFragment host;

    public WebJsBridge(WebView view, CafeteriaPayFragment host) {
        this.webView = view;
        this.host = host;
    }

    @JavascriptInterface
    public void event(String a, String b) {
        View wvRef = this.webView;
        // With no WebView there is no queue to post to, so the event is dropped.
        if (wvRef != null) {
            Object runnable = new DispatchRunnable(10, this, a, b);
            wvRef.post((Runnable) runnable);
        }
    }
}
