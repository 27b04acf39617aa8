package app.di

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.View
import app.closet.web.ClosetFragment
import app.orders.view.CafeteriaPayFragment

/** The page client under the name the closet page gives it. */
typealias LabelLevel = PageWebViewClient

/**
 * The page client of an in-app web page screen; kind 2: the closet page, kind 3: the cafeteria
 * pay page. The loading view goes once the page has loaded; a failed main page shows the network
 * error.
 */
class PageWebViewClient(val owner: Any, val kind: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        if (kind == 2) {
            (owner as ClosetFragment).loadingView?.visibility = View.GONE
            return
        }
        val fragment = owner as CafeteriaPayFragment
        fragment.loadingAnimation?.stop()
        fragment.loadingView.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (!request.isForMainFrame) return
        if (kind == 2) (owner as ClosetFragment).networkErrorLayout.visibility = View.VISIBLE
        else CafeteriaPayFragment.showNetworkError(owner as CafeteriaPayFragment)
    }
}
