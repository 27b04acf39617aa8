package webpage

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/**
 * The web page's "loaded" callback ([kind] 17, the pickup page): the page shows and the progress
 * indicator goes.
 */
class CloseWebPageLambda(
    private val kind: Int,
    webView: WebView,
    private val contentVisibility: MutableState<Int>,
    private val progressVisibility: MutableState<Int>,
    keepContent: Boolean,
) : () -> Any? {
    override fun invoke(): Any? {
        contentVisibility.value = View.VISIBLE
        progressVisibility.value = View.GONE
        return Unit
    }
}
