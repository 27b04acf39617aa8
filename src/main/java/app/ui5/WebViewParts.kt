package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.addface.ToastEffect
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.errors.Event
import app.errors.RetryPanel
import app.navigation2.ThirdAppEvent
import app.navigation2.ThirdAppState
import app.navigation2.ThirdAppViewModel
import app.navigation2.ThirdAppWebViewClient
import app.navigation2.WebLogChromeClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import app.settings.WebViewUtils
import app.ui4.ComposeComponents
import app.ui4.LoadingIndicator
import app.ui4.MessageState
import app.ui4.PermissionComposables
import kotlinx.coroutines.flow.Flow

/*
 * The parts of the third-party web page (WebViewPage in WebViewScreens.kt).
 */

/** Hands every value of [effect] to [effectHandler] while the page is shown. */
@Composable
fun <T> SideEffects(effect: Flow<T>, effectHandler: suspend (T) -> Unit) = app.errors.SideEffects(effect, effectHandler)

/** The page's effects: a toast's text goes to [messageState]. */
class WebViewEffect(private val messageState: MessageState) : suspend (Event) -> Unit {
    override suspend fun invoke(effect: Event) {
        if (effect is ToastEffect) messageState.show(effect.text)
    }
}

/** The page's message, shown over it. */
@Composable
fun showStateMessage(hostState: MessageState) = PermissionComposables.showStateMessage(hostState)

/** The page's top bar: the app's name, and back. */
fun WebViewTopBarLambda(viewModel: ThirdAppViewModel, navigator: NavController): @Composable () -> Unit = {
    ComposeComponents.TopBar(title = viewModel.appName, onBack = { navigator.popBackStack() })
}

/**
 * The page itself: once the view model's token request has answered, the web view loads the url with the page's
 * own clients (ThirdAppWebViewClient: pay and phone links go to other apps, a main-frame error hides the page and
 * raises [showErrorDialog], errors are reported; WebLogChromeClient: console messages are logged). The loading
 * indicator shows until the page has finished, a failed request offers a retry, and back goes back in the page's
 * history while it has one.
 */
fun WebViewContentLambda(
    viewModel: ThirdAppViewModel,
    state: Any,
    isPageLoaded: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    showErrorDialog: MutableState<Boolean>,
    showExitDialog: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { padding ->
    val uiState = (state as ThirdAppState).uiState
    val contentVisible = remember { mutableStateOf(true) }
    Box(Modifier.padding(padding).fillMaxSize()) {
        if (uiState is LoadedResultState && contentVisible.value) {
            val client = remember { ThirdAppWebViewClient(isPageLoaded, viewModel, contentVisible, showErrorDialog) }
            val chromeClient = remember { WebLogChromeClient(0) }
            WebView(
                rememberWebViewState(viewModel.url), Modifier.fillMaxSize(),
                onCreated = { WebViewUtils.configure(it.settings) }, client = client, chromeClient = chromeClient,
            )
        }
        if (uiState is UiError) {
            RetryPanel(error = uiState) { viewModel.sendEvent(ThirdAppEvent.Load) }
        } else if (isLoading.value && !isPageLoaded.value && !showErrorDialog.value) {
            LoadingIndicator(Modifier.fillMaxSize())
        }
    }
}

/** Opens [routePage] (a route the page builder made). */
fun NavController.navigate(routePage: String) = navigate(route = routePage)
