/*
 * Shows a confirmation screen built from account data loaded by UnionViewModel. ScreenContent
 * sends view-model events to handleUnionEvent, loads the account info once, and shows a loading
 * indicator until it arrives. If no info is found, it goes back; otherwise it shows ConfirmDialog.
 * ConfirmDialog decides from membership whether the name can be edited and what the default name
 * is. It holds the name in state and derives a flag that colors the confirm action. It shares a
 * single confirm handler between the top bar and the text content.
 */
package app.cart.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.UnionCancelAction
import app.auth3.DefaultValueProvider
import app.bill.BillDispatcher
import app.errors.SideEffects
import app.event2.ActionRunnable
import app.groups.ui.SwitchAction
import androidx.navigation.NavHostController as Navigator
import app.order.model.AccountInfo
import app.orders.view.PaymentCallback
import androidx.compose.ui.focus.FocusRequester as EffectState
import app.theme.LocalThemeColors
import app.ui4.LoadingIndicator.drawIndicator
import app.ui4.PermissionComposables.getAvailableScreenHeight
import app.ui4.PermissionComposables.rememberFieldState
import app.ui4.PermissionComposables.showStateMessage
import app.ui5.collectStateFlowWithLifecycle
import app.union.TextContentBuilder
import app.union.UnionUiState
import app.union.UnionViewModel
import app.union.handleUnionEvent
import app.union.unionEffect
import androidx.compose.runtime.produceState
import androidx.compose.ui.res.stringResource as obtainStringResource
import app.navigation3.popBackStackIfPresent as goBack
/**
 * [ScreenContent] -> [ConfirmDialog]
 */

@Composable
fun ScreenContent(navigator: Navigator, viewModel: UnionViewModel = hiltViewModel()) {
    // These strings are resolved during composition and captured by the event handler below.
    val emptyCart = obtainStringResource(2131952699)
    val info = obtainStringResource(2131952608)
    val modifier = Modifier.fillMaxWidth().height(getAvailableScreenHeight())
    val fieldState = rememberFieldState()
    SideEffects(viewModel.events) { event ->
        handleUnionEvent(event, navigator, fieldState, emptyCart, info)
    }
    Box(modifier) {
        val state = viewModel.uiState.collectStateFlowWithLifecycle().value as UnionUiState
        // The account data is loaded once per view model, outside the composition
        val (loaded, detail) = produceState<Pair<Boolean, AccountInfo?>>(false to null, viewModel) {
            value = true to viewModel.loadAccountInfo()
        }.value
        // There are three cases: still loading, loaded without data, which goes back, and loaded
        // with data.
        if (!loaded) {
            drawIndicator()
        } else if (detail == null) {
            navigator.goBack()
        } else {
            ConfirmDialog(
                accountInfo = detail,
                isMember = viewModel.isMember,
                onCancel = remember(navigator) { UnionCancelAction(navigator, 4) },
                onConfirm = remember(viewModel) { BillDispatcher(viewModel, 14) }
            )
            // This indicator is drawn after the dialog in the Box, so it appears on top of it.
            if (state.loading) {
                drawIndicator()
            }
        }
        // The state message is drawn last in every case, above the indicator or the dialog.
        showStateMessage(fieldState)
    }
}

@Composable
fun ConfirmDialog(
    accountInfo: AccountInfo,
    isMember: Boolean,
    onCancel: () -> Unit,
    onConfirm: (String) -> Any?
) {
    val member = accountInfo.clientMember
    // Non-members can always edit; for members, allowEditRealName is passed through orDefault with
    // DefaultValueProvider(13).
    val allowEditName = if (!isMember) true else member?.allowEditRealName.orDefault(DefaultValueProvider(13))
    val defaultName =
        (if (isMember) member?.memberTakeMemberName else accountInfo.user?.userTakeFoodName).orEmpty()
    // Unkeyed remember keeps the first default; later changes to accountInfo or isMember do not
    // reset the typed name.
    val defaultNameString = remember { mutableStateOf(defaultName) }
    val realNameTextFieldState = remember {
        // The derived flag is recomputed when the name state it reads changes; allowEditName is
        // fixed at its first value.
        derivedStateOf(SwitchAction(defaultNameString, allowEditName, 7) as () -> Boolean)
    }
    val confirmColor = LocalThemeColors.current.run {
        if (realNameTextFieldState.value) accent else textDisabled
    }
    val richTextProvider = remember { EffectState() }
    // Runs once when the dialog enters composition, handing the FocusRequester to unionEffect.
    LaunchedEffect(Unit) {
        unionEffect(richTextProvider)
    }
    val typedValue = if (allowEditName) LocalThemeColors.current.textPrimary else LocalThemeColors.current.textSecondary
    val richText = obtainStringResource(if (allowEditName) 2131952910 else 2131952613)
    val onConfirmClick = remember(onConfirm) {
        // The same handler is given to the top bar and the text content, so both confirm paths
        // read the same name state.
        ActionRunnable(12, onConfirm, realNameTextFieldState, defaultNameString)
    }
    Scaffold(
        topBar = { PaymentCallback(onCancel, onConfirmClick, confirmColor) }
    ) {
        TextContentBuilder(
            richText, richTextProvider, onConfirmClick, typedValue, allowEditName,
            realNameTextFieldState, defaultNameString
        )
    }
}
