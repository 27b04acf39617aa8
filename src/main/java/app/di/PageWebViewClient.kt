package app.di

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.View
import app.orders.view.CafeteriaPayFragment

/**
 * The page client of an in-app web page screen; kind 3: the cafeteria pay page. The loading
 * spinner goes once the page has loaded; a failed main page shows the network error with retry.
 */
class PageWebViewClient(val owner: Any, val kind: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        val fragment = owner as CafeteriaPayFragment
        fragment.loadingAnimation?.stop()
        fragment.loadingView.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) CafeteriaPayFragment.showNetworkError(owner as CafeteriaPayFragment)
    }
}
