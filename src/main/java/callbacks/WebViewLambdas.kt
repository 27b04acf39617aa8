package callbacks

import android.webkit.WebView

/** What a web page does with its WebView once made. Kind 29: run scripts and keep DOM storage. */
class WebViewLambdas(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val settings = (view as WebView).settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
