package ui.compose

import androidx.compose.runtime.Composable
import app.refund.PaymentDetailViewModel

/**
 * The recharge close dialog's content (CashierCloseDialog): the recharge card of the cashier, closed through
 * [onClose]. [onPay] (amount, reward amount: opens the payment ways sheet) and [onBack] are the dialog's other
 * actions; the card offers neither.
 */
@Composable
fun RechargeContent(viewModel: PaymentDetailViewModel, onPay: Function2<*, *, *>, onBack: Function0<*>, onClose: Function0<*>) {
    RechargeInfoCard(viewModel) { onClose() }
}
