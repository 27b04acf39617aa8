package pickup

import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import app.event2.ActionRunnable
import app.ui4.ComposeComponents
import app.ui4.LoadingIndicator
import ui.compose.ComposeLambda
import web.WebLoader

/** The pickup page's top bar: back leaves the page. */
@Composable
fun PickupTopBar(navigator: NavHostController) {
    ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
}

/**
 * The pickup page: the pickup cabinet's web page in a WebView, set up by ComposeLambda's web kind
 * (settings, the page's "jsInterface" bridge: "loaded" shows the page, "prepared" sets [prepared]
 * and [resourcesLoaded]). ActionRunnable 17 keeps the WebView in [webView]; ActionRunnable 16 then
 * opens the cabinet page and reloads the pickup token. [loading] holds while the page has not
 * reported "loaded", and the indicator shows meanwhile.
 */
@Composable
fun PickupContent(
    viewModel: PickupViewModel,
    loading: MutableState<Boolean>,
    prepared: MutableState<Boolean>,
    webView: MutableState<Any?>,
    resourcesLoaded: MutableState<Boolean>,
) {
    val context = LocalContext.current
    val contentVisibility = remember { mutableStateOf(View.INVISIBLE) }
    val progressVisibility = remember { mutableStateOf(View.VISIBLE) }
    val created = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { viewContext ->
                WebView(viewContext).also { view ->
                    ComposeLambda(contentVisibility, progressVisibility, prepared, resourcesLoaded, 2)(view)
                    ActionRunnable(17, view, created, webView)()
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = { view -> view.visibility = contentVisibility.value },
        )
        if (loading.value) LoadingIndicator(Modifier.align(Alignment.Center))
    }
    LaunchedEffect(progressVisibility.value) { loading.value = progressVisibility.value == View.VISIBLE }
    LaunchedEffect(created.value) {
        if (created.value) ActionRunnable(16, WebLoader(webView.value as WebView), viewModel, context)()
    }
}
