/*
 * Builds the survey screens in Compose. SurveyScreen draws a retry panel, a loading indicator or
 * the loaded HTML from the notice view model's state, and shows view model toast events through a
 * shared field state. DialogsScreen keeps its dialog flags and a deferred action in remembered
 * state and hands those holders to its top bar and content.
 */
@file:JvmName("SurveyScreens")

package survey

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth4.LoadedResultState
import app.auth4.LoadingState
import app.auth4.UiError
import androidx.compose.runtime.LaunchedEffect
import app.auth4.unwrapValue
import app.dialog.LoadingDialog
import app.errors.RetryPanel as ErrorScreen
import app.navigation.navigateBack
import app.ui4.ComponentsLoading
import app.ui4.ComposeComponents.ConfirmDialog
import app.ui4.PermissionComposables.showStateMessage as FieldStateHost
import app.ui4.ScreenSetup
import app.ui4.PermissionComposables.rememberFieldState
import app.ui4.screenBackground
import app.ui4.screenPadding
import androidx.navigation.NavHostController

/** Read by the DI graph when it registers the survey screens (a class-load reference); no screen uses its value. */
const val defaultFlagsC: Int = 0

@Composable
fun SurveyScreen(navigator: NavHostController, viewModel: SurveyNoticeViewModel = hiltViewModel()) {
    // Remembered, so the event collector below and FieldStateHost at the end of the Box share one
    // holder.
    val fieldState = rememberFieldState()
    // Events from the view model are shown through the field state
    LaunchedEffect(viewModel) { viewModel.events.collect { event -> if (event is ToastEffect) fieldState.show(event.text) } }
    Box {
        // Each new view model state recomposes the Box and picks the branch again.
        val state by viewModel.state.collectAsState()
        when (state.uiState) {
            is UiError -> ErrorScreen(onRetry = { viewModel.loadNotice() })
            LoadingState -> ComponentsLoading()
            is LoadedResultState -> {
                // The loaded value is cast to String and used as the notice HTML.
                val html = unwrapValue(state.uiState) as String
                // Confirming calls viewModel.init() before leaving the screen, while dismissing
                // only navigates back.
                MessageScreen(
                    html = html,
                    onDismiss = { navigator.navigateBack() },
                    onRetry = {
                        viewModel.init()
                        navigator.navigateBack()
                    }
                )
            }
        }
        // Placed after the when so its messages draw above whichever branch is showing.
        FieldStateHost(fieldState)
    }
}

@Composable
fun MessageScreen(html: String, onDismiss: () -> Unit, onRetry: () -> Unit) {
    // The scaffold's padding goes to the content so the HTML is not hidden under the bars.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { SurveyTopBar() },
        bottomBar = { SurveyActionBar(onDismiss = onDismiss, onConfirm = onRetry) }
    ) { paddingValues ->
        SurveyContent(html = html, paddingValues = paddingValues)
    }
}

@Composable
fun DialogsScreen(navigator: NavHostController, viewModel: SurveyViewModel = hiltViewModel()) {
    ScreenSetup()
    // Only the notice dialog's dismiss path runs this action.
    val pendingAction = remember { mutableStateOf<(() -> Unit)?>(null) }
    val showConfirmDialog = remember { mutableStateOf(true) }
    val showLoading = remember { mutableStateOf(false) }
    val showConfirmExitDialog = remember { mutableStateOf(false) }
    val showNoticeDialog = remember { mutableStateOf(false) }
    // On confirm, the dialog is hidden, then viewModel.exit() runs, then the screen navigates
    // back.
    if (showConfirmExitDialog.value) {
        ConfirmDialog(
            title = stringResource(2131953363),
            confirmText = stringResource(2131952007),
            dismissText = stringResource(2131952066),
            onConfirm = {
                showConfirmExitDialog.value = false
                viewModel.exit()
                navigator.navigateBack()
            },
            onDismiss = { showConfirmExitDialog.value = false }
        )
    }
    // Confirm only closes this dialog. Dismiss runs the pending action once and then clears it, so
    // a later dismiss does nothing until a new action is stored.
    if (showNoticeDialog.value) {
        ConfirmDialog(
            title = stringResource(2131952051),
            text = stringResource(2131952052),
            confirmText = stringResource(2131952066),
            dismissText = stringResource(2131953200),
            onConfirm = { showNoticeDialog.value = false },
            onDismiss = {
                showNoticeDialog.value = false
                pendingAction.value?.invoke()
                pendingAction.value = null
            }
        )
    }
    if (showLoading.value) {
        // Dismissing the loading dialog opens the exit confirmation
        LoadingDialog(onDismissRequest = { showConfirmExitDialog.value = true })
    }
    // The state holders, not their values, go to the top bar and content, so those composables can
    // change the flags that drive the dialogs above.
    Scaffold(
        modifier = Modifier.fillMaxSize().padding(screenPadding()).screenBackground(),
        topBar = { DialogsTopBar(viewModel, navigator, showLoading, showConfirmExitDialog) }
    ) { paddingValues ->
        DialogsContent(
            viewModel,
            navigator,
            showConfirmDialog,
            pendingAction,
            showNoticeDialog,
            showLoading,
            paddingValues
        )
    }
}
