/*
 * Wraps Accompanist's web view composables so compiled-form callers pass the Composer explicitly.
 * The navigator and page state are remembered through composableValue, then webView hands both
 * back to Accompanist's WebView along with the client pair. The LoadingFinished alias lets callers
 * match the finished case of a state's loading state.
 */
package web

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.composableValue
import app.state.invokeComposable
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.LoadingState
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewNavigator
import com.google.accompanist.web.rememberWebViewState

/** The page state once a page has finished loading. */
typealias LoadingFinished = LoadingState.Finished

/** Accompanist's WebView in the compiled form the web pages call. */
object WebComposables {
    /**
     * Remembered in the composition, so recomposition gets the same navigator back; pass it to
     * webView so it can drive back and forward.
     */
    @JvmStatic
    fun rememberNavigator(composer: Composer): WebViewNavigator = composableValue(composer) { rememberWebViewNavigator() }

    /**
     * The state carries the url to load and the loading progress the web view reports back.
     */
    @JvmStatic
    fun rememberPageState(url: String, composer: Composer): WebViewState = composableValue(composer) { rememberWebViewState(url) }

    /**
     * A null modifier falls back to the plain Modifier, and a null onDispose falls back to a
     * callback that does nothing.
     */
    @JvmStatic
    fun webView(
        state: WebViewState, modifier: Modifier?, captureBackPresses: Boolean, navigator: WebViewNavigator,
        onCreated: Function1<*, *>, onDispose: Function1<*, *>?, client: AccompanistWebViewClient,
        chromeClient: AccompanistWebChromeClient, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // The casts are unchecked: onCreated must really accept a WebView, or the call fails only
        // when Accompanist invokes it.
        @Suppress("UNCHECKED_CAST")
        com.google.accompanist.web.WebView(
            state, modifier ?: Modifier, captureBackPresses, navigator, onCreated as (WebView) -> Unit,
            onDispose as ((WebView) -> Unit)? ?: {}, client, chromeClient,
        )
    }
}

/** Accompanist WebView's defaults, read once before the first web view is made. */
object WebDefaults {
    @JvmField val flags = 0
}
