/*
 * Hosts a navigation-driven web page screen and two helpers around it. WebViewPage gets a
 * ThirdAppViewModel from Hilt and sends its one-time events to a snackbar host. It passes the view
 * model's UI state into the Scaffold's content and draws the message overlay above the Scaffold.
 * openAppUrl builds the route that leads to this page, and the header check sorts HTTP headers by
 * name.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation3.ThirdAppPage
import app.navigation2.ThirdAppViewModel
import app.settings.TextUtils2
import app.ui4.ScreenSetup
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageHostState
import androidx.navigation.NavHostController as Navigator

@Composable
fun WebViewPage(
    navigator: Navigator,
    viewModel: ThirdAppViewModel = hiltViewModel()
) {
    ScreenSetup()

    // These four flags survive recomposition and are passed to the content lambda as MutableState,
    // so the content can both read and set them. Loading starts true, while page-loaded and both
    // dialogs start false.
    val isPageLoaded = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(true) }
    val showErrorDialog = remember { mutableStateOf(false) }
    val showExitDialog = remember { mutableStateOf(false) }

    // The same host state goes to the effect handler and to showStateMessage, so messages raised
    // by events appear in the overlay.
    val snackbarHostState = rememberMessageHostState()

    // Handle one-time effects
    SideEffects(
        effect = viewModel.eventFlow,
        effectHandler = WebViewEffect(snackbarHostState)
    )

    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background are picked up only when the screen returns.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The Box lets showStateMessage draw on top of the Scaffold, because it is declared after it.
    Box {

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = WebViewTopBarLambda(viewModel, navigator),
            content = WebViewContentLambda(
                viewModel,
                state,
                isPageLoaded,
                isLoading,
                showErrorDialog,
                showExitDialog
            )
        )

        // Message overlay
        showStateMessage(
            hostState = snackbarHostState
        )
    }
}

/**
 * The url and appName are encoded because they travel as route parameters.
 */
fun openAppUrl(navigator: androidx.navigation.NavController, url: String, appName: String) {
    // Both values pass through TextUtils2.urlEncode before going into the parameter map, and the
    // second map given to build is empty.
    val params = mapOf(
        "url" to TextUtils2.urlEncode(url),
        "appName" to TextUtils2.urlEncode(appName)
    )
    navigator.navigate(
        routePage = ThirdAppPage.page.build(params, emptyMap())
    )
}

/**
 * Returns true unless the header is a hop-by-hop header.
 */
fun isHopByHopHeader(header: String): Boolean {
    // Compares the name case-insensitively against eight fixed names and returns false on any
    // match. For example, "transfer-encoding" gives false and "Content-Type" gives true.
    return !"Connection".equals(header, ignoreCase = true) &&
            !"Keep-Alive".equals(header, ignoreCase = true) &&
            !"Proxy-Authenticate".equals(header, ignoreCase = true) &&
            !"Proxy-Authorization".equals(header, ignoreCase = true) &&
            !"TE".equals(header, ignoreCase = true) &&
            !"Trailers".equals(header, ignoreCase = true) &&
            !"Transfer-Encoding".equals(header, ignoreCase = true) &&
            !"Upgrade".equals(header, ignoreCase = true)
}
