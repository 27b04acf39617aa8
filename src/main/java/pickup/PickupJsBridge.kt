package pickup

import android.webkit.JavascriptInterface
import login.ToLoginLambda
import webpage.CloseWebPageLambda
import webview.WebViewErrorLambda

class PickupJsBridge(
    val onLoaded: () -> Any?,
    val onPrepared: () -> Any?,
    valueFactory: () -> Any?
) {
    /** The pickup page's WebView (ComposeLambda) names the same three callbacks by what the page then does. */
    constructor(closeWebPage: CloseWebPageLambda, toLogin: ToLoginLambda, webViewError: WebViewErrorLambda) :
        this(onLoaded = closeWebPage, onPrepared = toLogin, valueFactory = webViewError)

    /**
     * Page JavaScript calls this, and Android runs it off the UI thread.
     */
    @JavascriptInterface
    fun event(eventName: String, parameter: String) {
        // parameter is ignored. "preparedFailed" and unknown names do nothing.
        when (eventName) {
            "prepared" -> onPrepared.invoke()
            "loaded" -> onLoaded.invoke()
            "preparedFailed" -> {}
            else -> {}
        }
    }
}
