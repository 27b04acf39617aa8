/*
 * Builds the invitation check screen. `QrCheckScreen` connects the `InvitationViewModel` to the
 * UI: it collects UI state and one-off events, forwards navigation results, and owns a modal
 * bottom sheet and a toast host. It passes plain values and callbacks to the stateless
 * `QrCheckContent`. That function picks the background, padding, visibility and back handling from
 * the runtime type of `bizData`, and hands the panel body to `InvitationBizContent`. `ArrowItem`
 * is a tappable row with a trailing icon, and `navigateToInvitation` opens the invite route.
 */
package app.ui5

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ui.CollectEvents
import app.errors.RetryPanel
import app.invitation.InvitationScaffoldContent as InvitationBizContent
import app.invitation.InvitationMessage
import app.invitation.InvitationSheet
import app.invitation.InvitationViewModel
import app.invitation.handleInvitationEvent
import app.order.model.AccountInfo as Corp
import app.order.model.InvitationBase as InvitationBizData
import app.navigation3.InvitePage
import app.navigation.clearBackStack
import app.navigation.navigateTo
import app.navigation3.observeNavResult
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.AppModalBottomSheet
import app.ui4.BottomPanel
import app.ui4.LoadingIndicator
import app.ui4.ResIcon
import components.ToastHost
import components.rememberToastState
import com.lorrara.android.data.model.InvitationV4BizData
import kotlinx.coroutines.launch
import androidx.compose.runtime.produceState
import androidx.navigation.NavHostController

@Composable
fun ArrowItem(title: String, onItemClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 65.dp)
            .clickable(onClick = onItemClick)
            .padding(horizontal = 32.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body
        )
        ResIcon(2131231221, tint = LocalAppColors.current.iconSecondary)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QrCheckScreen(navController: NavHostController, viewModel: InvitationViewModel = hiltViewModel()) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Results returned from other destinations are handed to the view model inside a coroutine
    // from this composition's scope.
    navController.observeNavResult { result -> scope.launch { viewModel.onNavigationResult(result) } }
    val resources = LocalContext.current.resources
    val toastState = rememberToastState()
    // One-off events get the toast state, sheet state, resources and nav controller, so the view
    // model can trigger toasts, sheet changes and navigation without holding UI objects.
    CollectEvents(viewModel.events) { event ->
        handleInvitationEvent(event, toastState, sheetState, resources, navController)
    }

    Box {
        // While the result is still `EmptyResultState`, the content is told it is loading.
        val state = viewModel.uiState.collectAsState().value
        val onBack = { viewModel.onBackClick(navController) }
        // System back and the panel's dismiss share `onBack`, so both go through
        // `viewModel.onBackClick`.
        BackHandler { onBack() }

        QrCheckContent(
            bizData = viewModel.viewData?.bizData,
            message = viewModel.viewData?.message,
            isLoading = state.result is EmptyResultState,
            // Null until the default corp has been loaded in the background
            corp = produceState<Corp?>(null, viewModel) { value = viewModel.getDefaultCorp() }.value,
            countdown = viewModel.countdown.seconds.intValue,
            onDismiss = onBack,
            onShowCorpSheet = { scope.launch { sheetState.show() } },
            onLogoutClick = { viewModel.onLogoutClick(navController) },
            onNextInvitation = { viewModel.onNextInvitation(it, navController) },
            onLoginOtherAccount = { viewModel.onLoginOtherAccount(it, navController) },
            onOpenSuccessDialog = { viewModel.openInviteSuccessDialog(it) },
            onApplyClick = { viewModel.onApplyClick(it, navController) }
        )

        // Inside the `Box`, later children draw above earlier ones, so the sheet covers the
        // content and the toast host covers both.
        AppModalBottomSheet(sheetState = sheetState) {
            InvitationSheet(state, scope, sheetState, viewModel)
        }
        ToastHost(toastState)
    }
}

@Composable
fun QrCheckContent(
    bizData: InvitationBizData?,
    message: String?,
    isLoading: Boolean,
    corp: Corp?,
    countdown: Int,
    onDismiss: () -> Unit,
    onShowCorpSheet: () -> Unit,
    onLogoutClick: () -> Unit,
    onNextInvitation: (InvitationBizData) -> Unit,
    onLoginOtherAccount: (InvitationBizData) -> Unit,
    onOpenSuccessDialog: (InvitationBizData) -> Unit,
    onApplyClick: (InvitationBizData) -> Unit
) {
    val isCorpNotEqual = bizData is InvitationV4BizData.CorpNotEqualData
    // Both flags are false when `bizData` is null or of another type. When `isJoinSuccess` is
    // true, the empty handler below is composed after the screen's `onBack` handler; the most
    // recently added enabled handler takes back presses, so `onBack` does not run.
    val isJoinSuccess = bizData is InvitationV4BizData.JoinSuccessData

    // Back presses are swallowed once joining has succeeded
    BackHandler(enabled = isJoinSuccess) {}

    // A corp mismatch gets the alert background; every other state, including null data, uses the
    // normal one.
    val backgroundColor = if (isCorpNotEqual) {
        LocalAppColors.current.alertBackground
    } else {
        LocalAppColors.current.background
    }

    // The panel hides once joining has succeeded. Button padding is 16dp except for a corp
    // mismatch, where it is 0dp. `InvitationBizContent(...)` returns a function, which is invoked
    // with the panel's content receiver through `(this)`.
    BottomPanel(
        visible = !isJoinSuccess,
        backgroundColor = backgroundColor,
        contentPadding = PaddingValues(horizontal = 32.dp),
        buttonPadding = PaddingValues(horizontal = if (!isCorpNotEqual) 16.dp else 0.dp),
        onDismiss = onDismiss,
        content = {
            InvitationBizContent(
                bizData,
                onDismiss,
                onNextInvitation,
                corp,
                onShowCorpSheet,
                isLoading,
                onLoginOtherAccount,
                countdown,
                onLogoutClick,
                onOpenSuccessDialog,
                onApplyClick
            )(this)
        },
        title = { InvitationMessage(bizData, message) }
    )
}

fun navigateToInvitation(navController: NavHostController) {
    // Navigates to the invite route and passes a callback that runs `clearBackStack` with the
    // controller and the lambda's argument.
    navigateTo(navController, InvitePage.route) { clearBackStack(navController, it) }
}
