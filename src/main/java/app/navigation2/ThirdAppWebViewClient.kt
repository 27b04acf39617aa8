/*
 * Watches a WebView showing a third-party page and drives shared Compose states from it. When a
 * page finishes, it marks the page loaded. A main-frame error hides the content and shows the
 * error view. Visited URLs and errors are reported, and payment-app and phone links are passed to
 * other apps instead of being loaded.
 */
package app.navigation2

import androidx.compose.runtime.MutableState

import app.settings.reportRealtimeError

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.lifecycle.viewModelScope

import com.google.accompanist.web.AccompanistWebViewClient

import kotlinx.coroutines.launch

class ThirdAppWebViewClient(
    val pageLoaded: MutableState<Boolean>,
    val tracker: ThirdAppViewModel,
    val contentVisible: MutableState<Boolean>,
    val errorVisible: MutableState<Boolean>,
) : AccompanistWebViewClient() {

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        "LLLLL:isReload=$isReload url=$url"
        url?.let {
            // Every history change with a non-null URL, reloads included, is reported with a
            // "visit " prefix.
            reportRealtimeError(hashMapOf("url" to ("visit $it")))
        }
    }

    override fun onPageFinished(view: WebView, website: String?) {
        super.onPageFinished(view, website)
        pageLoaded.value = true
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        // Only main-frame failures change what the user sees, and subresource failures never touch
        // contentVisible or errorVisible.
        if (request?.isForMainFrame == true) {
            val reportMap = hashMapOf(
                "errorCode" to error?.errorCode.toString(),
                "errorMsg" to error?.description.toString(),
                "url" to request.url.toString()
            )
            reportRealtimeError(reportMap)
            super.onReceivedError(view, request, error)
            contentVisible.value = false
            errorVisible.value = true
            return
        }
        // A non-main-frame load blocked for using plain HTTP is reported through the tracker's
        // scope rather than reportRealtimeError, and the screen is left unchanged.
        if (error != null && -1 == error.errorCode && "net::ERR_CLEARTEXT_NOT_PERMITTED" == error.description) {
            val reportMap = hashMapOf("url" to request?.url.toString())
            tracker.viewModelScope.launch { reportError(reportMap) }
            return
        }
        "LLLLL:${error?.errorCode} ${error?.description} ${request?.url}"
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url?.toString()
        if (url != null) {
            // The two payment-app schemes open as an ACTION_VIEW intent. If no app handles the
            // link, the exception is caught and the link still counts as handled, so the WebView
            // never loads it itself.
            if (url.startsWith("alipays://platformapi/startApp?", false) || url.startsWith(
                    "weixin://wap/pay?",
                    false
                )
            ) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    view.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            } else if (url.startsWith("tel:", false)) {
                // A tel: link opens the dialer with the number filled in instead of loading in the
                // page.
                view.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

}
