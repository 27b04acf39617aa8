/*
 * Holds the Compose screens for a payment info card and for an invitation status page.
 * PaymentInfoContent only renders the rows of a PaymentInfoV1. AlmeTroScreen reads the send
 * status, invitation and countdown from AlmeTroViewModel and picks titles and texts from string
 * resources by status. It hands them with callbacks to the stateless AlmeTroContent, and routes
 * view model events into a message state that is shown on top of the content. showAlmeTro opens
 * this screen through the navigator.
 */
package app.ui5

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController as Navigator
import app.errors.SideEffects as SideEffect
import app.almetro.AlmeTroData
import app.almetro.AlmeTroViewModel
import app.almetro.SendStatus
import app.enummap.KeyValueRow
import app.enummap.LabelValueRow
import app.navigation3.AlmeTro
import app.order.model.PaymentInfoV1
import app.auth4.LoadingState
import app.ui4.LoadingIndicator
import app.ui4.AppDivider as MessageBoxDivider
import app.ui4.ScaffoldWithBackBar
import app.ui4.cardBackground
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import app.ui4.PermissionComposables.showStateMessage
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui6.TitledTextRow
import app.almetro.AlmeTroState
import app.almetro.isSent
import app.almetro.remaining
import app.navigation.navigateBack
import app.ui4.handleEvents

@Composable
fun PaymentInfoContent(paymentInfo: PaymentInfoV1, modifier: Modifier) {
    Column(
        modifier = modifier
            .cardBackground(LocalAppColors.current.surface, LocalAppShapes.current.card)
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        // Entries without values show as one label/value row; entries with values show their key
        // as a title above the value list.
        paymentInfo.infoList.forEach { kv ->
            if (kv.values.isEmpty()) {
                LabelValueRow(
                    kv.key,
                    kv.value,
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = LocalAppColors.current.label
                )
            } else {
                TitledTextRow(
                    kv.key,
                    kv.values.toList(),
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = LocalAppColors.current.label
                )
            }
        }
        // The divider appears only when both lists have rows, so a card with a single section has
        // no stray line.
        if (paymentInfo.infoList.isNotEmpty() && paymentInfo.extraInfoList.isNotEmpty()) {
            MessageBoxDivider(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp))
        }
        paymentInfo.extraInfoList.forEach { extraInfo ->
            if (extraInfo.values.isEmpty()) {
                LabelValueRow(
                    extraInfo.key,
                    extraInfo.value,
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = LocalAppColors.current.label
                )
            } else {
                TitledTextRow(
                    extraInfo.key,
                    extraInfo.values.toList(),
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = LocalAppColors.current.label
                )
            }
            // Each extra entry is followed by its sub-items as plain key/value rows, drawn with no
            // modifier.
            extraInfo.items.forEach { sub ->
                KeyValueRow(sub.key, sub.value, null)
            }
        }
    }
}

@Composable
fun AlmeTroContent(
    data: AlmeTroData,
    tipsType: SendStatus,
    countdown: Int,
    onSend: () -> Unit,
    onBack: () -> Unit,
    onConfirm: () -> Unit
) {
    // canClose turns that handler on, so back presses are held only while the status counts as
    // sent; in other states the system back works as usual.
    val canClose = tipsType.isSent
    // Swallows the system back press while enabled
    BackHandler(canClose) {}
    ScaffoldWithBackBar(
        showBack = tipsType === SendStatus.Exist,
        onBack = onBack,
        bodyContent = {
            Column {
                Text(data.tips)
                // In the Exist status the button confirms and is always enabled. Otherwise it
                // resends and stays disabled until countdown is zero or below: countdown 3 keeps
                // it off, 0 turns it on.
                TextButton(
                    onClick = if (tipsType === SendStatus.Exist) onConfirm else onSend,
                    enabled = tipsType === SendStatus.Exist || countdown <= 0
                ) {
                    Text(data.buttonTitle)
                }
            }
        },
        titleContent = { Column { Text(data.title) } }
    )
}

/**
 * The status is passed on through the destination built by AlmeTro.resolve.
 */
fun showAlmeTro(navigator: Navigator, almeTroType: SendStatus) {
    navigator.navigate(AlmeTro.INSTANCE.resolve(almeTroType))
}

@Composable
fun AlmeTroScreen(
    navigator: Navigator,
    viewModel: AlmeTroViewModel = hiltViewModel()
) {
    val messageState = rememberMessageState()
    // Every event from the view model is routed into messageState, which showStateMessage below
    // displays.
    SideEffect(viewModel.eventFlow) {
        messageState.handleEvents(it)
    }
    val tipsType = viewModel.tipsType
    val invitation = viewModel.invitation
    val countdown = viewModel.countdown
    Box {
        val tipsState = viewModel.uiState.collectAsStateWithLifecycle().value as AlmeTroState
        // onConfirm calls confirm before leaving the screen, while onBack only navigates back.
        AlmeTroContent(
            data = if (tipsType === SendStatus.Exist) {
                AlmeTroData(
                    stringResource(R.string.registered),
                    stringResource(R.string.tips_registered_email, invitation),
                    stringResource(R.string.ok)
                )
            } else {
                AlmeTroData(
                    stringResource(R.string.invitation_sent),
                    stringResource(R.string.tips_invitation_sent, invitation),
                    stringResource(R.string.resend)
                )
            },
            tipsType = tipsType,
            countdown = countdown.remaining.intValue,
            onSend = { viewModel.sendEmail() },
            onBack = { navigator.navigateBack() },
            onConfirm = {
                viewModel.confirm()
                navigator.navigateBack()
            }
        )
        // Inside the Box, the indicator is drawn over the content while the state is loading.
        if (tipsState.uiState is LoadingState) {
            LoadingIndicator()
        }
        // Placed last so the message draws above both the content and the indicator.
        showStateMessage(messageState)
    }
}
