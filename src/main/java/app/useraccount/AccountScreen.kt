/*
 * Shows the signed-in account, or leaves the screen when there is none. AccountScreen reads the
 * session from the view model's auth manager and hands it to AccountContent along with navigation
 * callbacks. It also passes each view-model event to a remembered field state, which is shown by
 * the host placed last in the Box. AccountContent takes the phone, number and name from the
 * account's user and passes them to the scaffold's details. A missing name is replaced by a
 * localized placeholder.
 */
@file:JvmName("AccountScreens")

package app.useraccount

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.errors.SideEffects
import androidx.navigation.NavHostController as Navigator
import app.navigation3.popBackStackIfPresent
import app.order.model.AccountInfo
import app.ui.DropdownMenuComposable
import app.ui4.PermissionComposables.showStateMessage as StateMessageHost
import app.ui4.PermissionComposables.rememberFieldState
import app.ui4.handleEvents as showStateMessage
import app.ui5.collectStateFlowWithLifecycle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Account screen Composable.
 */
@Composable
fun AccountScreen(
    navigator: Navigator,
    viewModel: AccountViewModel = hiltViewModel()
) {
    // Both the event handler above and the host at the end of the Box use this state, so it must
    // be created outside the Box. Because the host is the Box's last child, it is drawn above the
    // content.
    val snackbarState = rememberFieldState()

    // Handle events from ViewModel
    SideEffects(viewModel.eventFlow) { event ->
        snackbarState.showStateMessage(event)
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false,
    ) {
        // Collect state
        val state = viewModel.state.collectStateFlowWithLifecycle().value
        // Read the current account from the session store, blocking until it is available
        val accountInfo = viewModel.sessionRepository.sessionStore.session.collectAsState(runBlocking {
            // Then each session the store saves (a new name or phone) shows.
            viewModel.sessionRepository.sessionStore.session.first()
        }).value

        // The screen leaves for a null session whether it is the first value read or one emitted
        // later. Because the effect is keyed on Unit, it runs once each time this branch enters
        // composition, not on every recomposition.
        if (accountInfo == null) {
            // No account: navigate back
            LaunchedEffect(Unit) {
                navigator.popBackStackIfPresent()
            }
        } else {
            // Main content
            AccountContent(
                accountInfo = accountInfo,
                onBack = { navigator.popBackStackIfPresent() },
                onSwitchPhone = { navigator.switchPhone(accountInfo) },
                onChangeName = { navigator.modifyUserName() },
                onDeleteAccount = { accountId ->
                    navigator.cancellationAccount(accountId)
                }
            )
        }

        // Host for messages shown through the snackbar state
        StateMessageHost(snackbarState)
    }
}

/**
 * Account content composable.
 */
@Composable
fun AccountContent(
    accountInfo: AccountInfo,
    onBack: () -> Unit,
    onSwitchPhone: () -> Unit,
    onChangeName: () -> Unit,
    onDeleteAccount: (String) -> Unit,
) {
    // A missing user gives empty strings for phone and number. For example, a null user gives
    // userPhone "" and userNo "".
    val userPhone = accountInfo.user?.userPhone.orEmpty()
    val userNo = accountInfo.user?.userNo.orEmpty()
    // stringResource is itself composable, so the placeholder is resolved during composition and
    // follows the current locale.
    val userName = accountInfo.user?.userTakeFoodName
        ?: stringResource(app.R.string.unset)

    DropdownMenuComposable.ScreenScaffold(
        topBar = { AccountTopBar(onBack = onBack) },
    ) {
        AccountDetails(
            accountInfo = accountInfo,
            userName = userName,
            onChangeName = onChangeName,
            onDeleteAccount = onDeleteAccount,
            userPhone = userPhone,
            onSwitchPhone = onSwitchPhone,
            userNo = userNo
        )
    }
}
