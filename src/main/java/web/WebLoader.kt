package web

import android.webkit.WebView

/** Opens a page in the screen's WebView. */
class WebLoader(private val webView: WebView) {
    fun open(url: String) = webView.loadUrl(url)
}
