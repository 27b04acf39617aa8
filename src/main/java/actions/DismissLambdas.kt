package actions

import androidx.compose.runtime.MutableState
import com.google.accompanist.web.WebViewNavigator

/**
 * Dismiss handlers of the web pages. Kind 15: the failed-page layer is tapped, so it is hidden and
 * the page loads again.
 */
class DismissLambdas(private val kind: Int, private val navigator: WebViewNavigator, private val viewModel: Any?, private val overlay: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        overlay.value = false
        navigator.reload()
    }
}
