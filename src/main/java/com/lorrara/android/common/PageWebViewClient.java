/*
 * Routes a WebView's navigation and load results back to the owning fragment. Links starting with
 * "mailto:" or "tel:" are handed to other apps through intents, and every other url loads in the
 * same view. A finished page clears the fragment's waiting state and error view unless the
 * fragment's hasError flag is set. Main-frame and SSL failures blank the view, show the error view
 * and set that flag, which the fragment's retry clears before it reloads. Each callback records
 * its elapsed milliseconds with MethodTracer.
 */
package com.lorrara.android.common;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrara.android.common.utils.LogUtils;
import com.trace.method.timing.MethodTracer;

public class PageWebViewClient extends WebViewClient {

    /**
     * The fragment whose waiting state, error view, hasError flag and title these callbacks drive;
     * page must already be set on it before a page can finish loading.
     */
    public final WebViewFragment owner;

    public PageWebViewClient(WebViewFragment owner) {
        long start = System.currentTimeMillis();
        this.owner = owner;
        MethodTracer.record("com.lorrara.android.common.WebViewFragment$1.<init>", System.currentTimeMillis() - start);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        long start = System.currentTimeMillis();
        // For example, "tel:123" becomes an ACTION_DIAL intent that opens the dialer with that
        // number, and nothing loads in the WebView.
        if (url.startsWith("mailto:")) {
            owner.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
        } else if (url.startsWith("tel:")) {
            owner.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
        } else {
            view.loadUrl(url);
        }
        MethodTracer.record("com.lorrara.android.common.WebViewFragment$1.shouldOverrideUrlLoading",
                System.currentTimeMillis() - start);
        // Returning true tells the WebView that the url was handled here, so the explicit loadUrl
        // above is the only load that happens for ordinary links.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        long start = System.currentTimeMillis();
        // The blank page that the error handlers load also finishes, so this early return keeps
        // the error view shown instead of hiding it again.
        if (owner.hasError) {
            MethodTracer.record("com.lorrara.android.common.WebViewFragment$1.onPageFinished",
                    System.currentTimeMillis() - start);
            return;
        }

        owner.stopWaiting();
        owner.hideNetworkErrorView();
        LogUtils.logPageView(url);
        // Notice links take their title from the loaded document rather than from the WebPage.
        if (owner.page.isNoticeLink()) {
            owner.setTitle(view.getTitle());
        }
        MethodTracer.record("com.lorrara.android.common.WebViewFragment$1.onPageFinished",
                System.currentTimeMillis() - start);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        long start = System.currentTimeMillis();
        super.onReceivedError(view, request, error);
        // Failures of subresources such as images or scripts are ignored, so a page with one
        // broken asset still renders.
        if (!request.isForMainFrame()) {
            MethodTracer.record("com.lorrara.android.common.WebViewFragment$1.onReceivedError",
                    System.currentTimeMillis() - start);
            return;
        }
        // Replaces the failed document with empty HTML so the WebView's own error page does not
        // show behind the fragment's error view.
        view.loadData("<html></html>", "text/html", null);
        owner.stopWaiting();
        owner.showNetworkErrorView();
        owner.hasError = true;
        MethodTracer.record("com.lorrara.android.common.WebViewFragment$1.onReceivedError",
                System.currentTimeMillis() - start);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        long start = System.currentTimeMillis();
        // The default WebViewClient handling cancels the load, so pages with certificate errors
        // are never shown.
        super.onReceivedSslError(view, handler, error);
        view.loadData("<html></html>", "text/html", null);
        owner.stopWaiting();
        owner.showNetworkErrorView();
        owner.hasError = true;
        MethodTracer.record("com.lorrara.android.common.WebViewFragment$1.onReceivedSslError",
                System.currentTimeMillis() - start);
    }
}
