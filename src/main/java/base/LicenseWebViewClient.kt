package base

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.View
import com.lorrara.android.onetab.BusinessLicenseActivity

/**
 * The licence page's client: a finished load hides the progress view and marks the page loaded; a failed
 * load of the page itself shows the retry view.
 */
class LicenseWebViewClient(private val activity: BusinessLicenseActivity, private val kind: Int) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.loaded = true
        activity.onCleanup()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            activity.onCleanup()
            activity.netErrorView.visibility = View.VISIBLE
        }
    }
}
