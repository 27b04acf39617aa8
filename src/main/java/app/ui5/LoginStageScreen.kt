/*
 * Drives a login-stage screen from the auth manager's loginStage flow and a
 * ReceiveEvviDorViewModel. On log_user or login_client_member the view model's url becomes the
 * session refresh key and the screen pops itself; any other stage starts registerGift. Events go
 * to a ViewEffectCollector, and the body shows loading, nothing, or a retry panel by uiState.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import locals.LocalAuthManager
import app.errors.SideEffects
import app.ui4.PermissionComposables.rememberFieldState
import app.ui4.ComposeComponents
import app.ui4.ClickableChip
import app.ui4.LoadingIndicator
import app.navigation3.popBackStackIfPresent
import evvidor.ReceiveEvviDorViewModel
import evvidor.ViewEffectCollector
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.errors.RetryPanel
import app.ui5.collectStateFlowWithLifecycle
import app.ui5.collectAsStateWithLifecycle
import com.lorrara.android.common.utils.LogUtils
import app.ui4.MessageState
import app.ui4.PermissionComposables
import androidx.navigation.NavHostController as Navigator

const val ZERO_VALUE = 0


@Composable
fun LoginStageContent(
    navigator: Navigator,
    viewModel: ReceiveEvviDorViewModel = hiltViewModel<ReceiveEvviDorViewModel>()
) {
    val authManager = LocalAuthManager.current
    // Until the flow emits, the stage starts from getAccessTokenBlocking, so the first composition
    // already takes one of the branches below.
    val loginStage = authManager.loginStage.collectAsStateWithLifecycle(initialValue = authManager.getAccessTokenBlocking())
    LogUtils.logString("LLLLL:loginStage=${loginStage.value}")
    val token = loginStage.value
    if (token == "log_user" || token == "login_client_member") {
        // This assignment sits outside the effect, so it repeats on every recomposition while this
        // branch is taken.
        viewModel.sessionRepository.refreshKey = viewModel.url
        // Keyed on Unit, each effect runs once when its branch enters composition; switching
        // branches starts the other branch's effect.
        LaunchedEffect(Unit) {
            navigator.popBackStackIfPresent()
        }
    } else {
        LaunchedEffect(Unit) {
            viewModel.registerGift()
        }
    }
    val snackbarHostState = rememberFieldState()
    SideEffects(viewModel.eventFlow) {
        when (it) {
            else -> {
                // The gift page's effects (order detail, sorry tips, no claim permission) become navigation.
                ViewEffectCollector(snackbarHostState, null, navigator).invoke(it, null)

            }
        }
    }
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        val state = viewModel.state.collectStateFlowWithLifecycle().value
        when (val uiState = state.uiState) {
            EmptyResultState -> {
                LoadingIndicator(Modifier.fillMaxSize())
            }

            is LoadedResultState -> {

            }

            is UiError -> {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // Retry calls registerGift again, the same call the non-login branch makes on
                    // entry.
                    RetryPanel(onRetry = viewModel::registerGift)
                    ClickableChip(onClick = { navigator.popBackStackIfPresent() })
                }

            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Drawn last in the Box, the message host sits above whichever state view is shown.
        PermissionComposables.showStateMessage(snackbarHostState)
    }
}

/**
 * Signed bytes 0x80 to 0xBF are -128 to -65, so only those fail: 0xBF (-65) gives false, while
 * 0xC0 (-64) and ASCII bytes give true.
 */
fun isNotUtf8ContinuationByte(byte: Byte): Boolean {
    return byte > -0x41
}
