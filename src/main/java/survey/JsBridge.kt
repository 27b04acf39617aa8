/*
 * Exposes postMessage to page script in the WebView, parses each JSON message, and runs it on the
 * WebView's thread through a TaskRunner that is also given this bridge.
 */
package survey

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.cardbind.TaskRunner
import app.settings.ClientProvider
import com.lorrara.android.ui.survey.BridgeMessage
import ui.compose.DispatchLambda
import ui.compose.StateSetter

class JsBridge(
    val webView: WebView,
    val navigator: () -> Any?,
    val router: () -> Any?,
    val state: (String) -> Any?,
    val store: (Boolean) -> Any?
) {
    @JavascriptInterface
    fun postMessage(parameter: String) {
        // A parse exception or a null result both return early, so nothing is posted.
        val msg = try { ClientProvider.client.adapter(BridgeMessage::class.java).fromJson(parameter) } catch (e: Exception) { null } ?: return
        // Handle the message on the WebView's thread
        webView.post(
            TaskRunner(msg, this, 5)
        )
    }
}
