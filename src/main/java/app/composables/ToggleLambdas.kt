package app.composables

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.google.accompanist.web.AccompanistWebViewClient

/** The web page's client: kind 1 shows the failed-page layer (sets the state) when the main page fails to load. */
class ToggleLambdas(private val kind: Int, private val overlay: MutableState<Any?>) : AccompanistWebViewClient() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) overlay.value = true
    }
}
