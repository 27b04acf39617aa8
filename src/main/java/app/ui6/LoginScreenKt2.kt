/*
 * Builds the login screen from the LoginViewModel. One-shot view-model events go to onLoginEvent
 * together with the toast state, the privacy text and the navigator. The loading state, the phone
 * number and an account that loads in the background are read here and passed to LoginContent.
 * LoginContent lays out the form and owns a confirm dialog that pops the back stack. Inside the
 * Box, the loading indicator and the toast host come after the content, so they draw on top of it.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.events.ObserveAsEvents
import app.login3.LoginForm
import app.auth.session.LoginViewModel
import app.order.model.AccountInfo
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.LoadingIndicator
import app.ui4.PermissionComposables.showStateMessage as ToastHost
import app.ui4.appWindowPadding
import app.ui4.PermissionComposables.rememberFieldState as rememberToastState
import app.ui4.PermissionComposables.screenHeight
import kotlinx.coroutines.runBlocking

@Composable
fun LoginScreen(
    navigator: NavHostController,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // The string is resolved during composition, so the event handler gets plain text and never
    // needs a resource lookup of its own.
    val privacyPolicyText = stringResource(R.string.login_privacy_policy_text)
    // The height is set to screenHeight() instead of filling the parent, so the Box's size does
    // not depend on how big its container is.
    val modifier = Modifier.fillMaxWidth().height(screenHeight())
    val toastState = rememberToastState()

    // Handle one-shot events emitted by the ViewModel
    ObserveAsEvents(viewModel.events) { event ->
        onLoginEvent(event, toastState, privacyPolicyText, navigator, viewModel)
    }

    Box(modifier = modifier) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
        // reading .value here makes the Box recompose whenever the state changes.
        val uiState = viewModel.loginState.collectAsStateWithLifecycle().value
        val phone = viewModel.phone
        // An empty phone string disables the buttons, so "" gives true and any entered digit gives
        // false.
        val isButtonClickDisabled = phone.isEmpty()
        // The account is loaded in the background and the content recomposes once it arrives
        val account by produceState<AccountInfo?>(initialValue = null, viewModel) {
            value = viewModel.loadAccount()
        }

        LoginContent(
            isButtonClickDisabled = isButtonClickDisabled,
            phone = phone,
            account = account,
            navigator = navigator,
            onBindAndLoginUser = { viewModel.onBindAndLoginUserClick() },
            onLoginAndAuthorizedUser = { viewModel.onLoginAndAuthorizedUserClick() },
            onOnlyClientLogin = { viewModel.onOnlyClientLoginClick() }
        )

        // The indicator is drawn after LoginContent, so it covers the form while isLoading is
        // true.
        if (uiState.isLoading) {
            LoadingIndicator()
        }

        // The toast host is the last child, so its messages appear above both the content and the
        // loading indicator.
        ToastHost(toastState)
    }
}

@Composable
fun LoginContent(
    isButtonClickDisabled: Boolean,
    phone: String,
    account: AccountInfo?,
    navigator: NavHostController,
    onBindAndLoginUser: () -> Unit,
    onLoginAndAuthorizedUser: () -> Unit,
    onOnlyClientLogin: () -> Unit
) {
    // The empty string stands in both while the account is still loading and when it has no user.
    val userNo = account?.user?.userNo ?: ""
    // The flag survives recomposition through remember. The dialog below writes it back through
    // onVisibleChange, which is how a dismissal hides the dialog.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        ComposeComponents.ConfirmDialog(
            onVisibleChange = { showDialog = it },
            onConfirm = { navigator.popBackStack() }
        )
    }

    // The delta callback is empty, so drag distances are ignored and the drag only serves to
    // detect when a vertical gesture ends, which opens the dialog.
    val draggableState = rememberDraggableState { }
    val modifier = Modifier
        .appWindowPadding()
        .fillMaxSize()
        .background(AppTheme.colors.background, RectangleShape)
        .draggable(
            state = draggableState,
            orientation = Orientation.Vertical,
            onDragStopped = { showDialog = true }
        )

    ConstraintLayout(modifier = modifier) {
        LoginForm(
            userNo = userNo,
            phone = phone,
            isButtonClickDisabled = isButtonClickDisabled,
            onShowDialog = { showDialog = true },
            onBindAndLoginUser = onBindAndLoginUser,
            onLoginAndAuthorizedUser = onLoginAndAuthorizedUser,
            onOnlyClientLogin = onOnlyClientLogin
        )
    }
}
