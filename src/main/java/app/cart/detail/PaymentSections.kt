/*
 * Lays out the payment card as an amount row, a divider and an expandable block holding
 * PaymentDetails. The amount comes from QrPaymentViewModel: ShangMi payments show it as plain
 * text, and all other types edit it in an AmountTextField that takes focus when it first appears.
 * Edits go back through viewModel.onAmountChange together with onEnsureChange, and the keyboard's
 * done action calls onAction.
 */
package app.cart.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.input.QrCodeType as PaymentType
import app.qrpayment.PaymentState
import app.qrpayment.QrPaymentViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui.components.AmountTextField
import app.ui.components.ExpandableSection
import app.ui.components.keyboardOptions
import androidx.navigation.NavHostController as Navigator

@Composable
fun renderPaymentSection(
    navigator: Navigator,
    viewModel: QrPaymentViewModel,
    focusManager: FocusManager,
    state: PaymentState,
    isLoggedIn: Boolean,
    userEverLoggedInAndStartPay: Boolean,
    modifier: Modifier,
    onEnsureChange: (Boolean) -> Unit,
    onAction: () -> Unit,
) {
    // Background and shape come from the theme locals and are drawn before the padding, so they
    // cover it. The Row applies 16dp horizontal padding again, placing the amount 32dp in from the
    // card edge.
    Column(
        modifier = modifier
            .background(LocalAppColors.current.background, LocalAppShapes.current.card)
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 110.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2131953386),
                modifier = Modifier.padding(end = 6.dp),
                style = LocalAppTypography.current.body
            )
            if (viewModel.qrCodeType == PaymentType.ShangMiPayment) {
                // ShangMi payments show the amount read-only
                Text(
                    text = viewModel.amountValue.text,
                    modifier = Modifier.padding(end = 6.dp),
                    style = LocalAppTypography.current.headline
                )
            } else {
                // remember keeps one FocusRequester across recompositions, so the modifier and the
                // effect below refer to the same instance.
                val focusRequester = remember { FocusRequester() }
                AmountTextField(
                    value = viewModel.amountValue,
                    modifier = Modifier.focusRequester(focusRequester),
                    textStyle = LocalAppTypography.current.headline,
                    keyboardOptions = keyboardOptions(9, userEverLoggedInAndStartPay),
                    keyboardActions = KeyboardActions(onDone = { onAction() }),
                    onValueChange = { viewModel.onAmountChange(it, onEnsureChange) }
                )
                // The constant key runs the effect once each time the field enters composition,
                // not on every recomposition. Focus is therefore requested on first display, and
                // again only if the field leaves composition and returns.
                LaunchedEffect(true) {
                    focusRequester.requestFocus()
                }
            }
        }
        Divider()
        // isLoggedIn is passed to ExpandableSection as its flag. PaymentDetails receives the same
        // state, focus manager, navigator and view model that were passed into this section.
        ExpandableSection(isLoggedIn) {
            PaymentDetails(state, focusManager, navigator, viewModel)
        }
    }
}
