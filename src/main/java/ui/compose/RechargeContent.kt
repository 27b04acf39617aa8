package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.balance3.observed
import app.cart.detail.parseMinorAmount
import app.refund.PaymentDetailViewModel
import app.theme.AppTheme
import com.lorrara.android.R
import com.lorrara.checkout.android.model.recharge.RechargeInfo
import com.lorrara.checkout.android.viewmodel.PayStateFail
import common.formatMoney

/**
 * The recharge desk (CashierCloseDialog's content): the amount field, whose text is read in the currency's minor units
 * and checked against the recharge's limit (SwitchLambda kind 0: from 1 up to the limit); while it holds, the recharge
 * button hands the amount and its reward to [onPay], which opens the payment ways sheet whose pick makes the recharge.
 * A refused recharge's message (the recharge flow's PayStateFail, the server's or the channel's) shows until the next
 * try; below, the recharge card with its limit and rules, closed through [onClose]. [onBack] is the dialog's dismissal.
 */
@Composable
fun RechargeContent(viewModel: PaymentDetailViewModel, onPay: Function2<*, *, *>, onBack: Function0<*>, onClose: Function0<*>) {
    val info = viewModel.rechargeDetail.observed() as RechargeInfo?
    val amount = remember { mutableLongStateOf(0L) }
    val reward = remember { mutableLongStateOf(0L) }
    val valid = remember { mutableStateOf(false) }
    val refused = remember { mutableStateOf<String?>(null) }
    val state = viewModel.rechargeState.observed()
    LaunchedEffect(state) { if (state is PayStateFail) refused.value = state.errorMsg }
    Column(Modifier.fillMaxWidth().background(AppTheme.colors.surface).padding(top = 16.dp)) {
        if (info != null) {
            val check = SwitchLambda(info, amount, reward, valid, 0)
            RechargeScreens.AmountInputField(stringResource(R.string.balance_recharge), info.limitAmount, Modifier.fillMaxWidth()) {
                check.invoke((it as String).parseMinorAmount(info.limitAmount.minorExponent), 0L)
            }
            RechargeScreens.ActionButton(
                valid.value, stringResource(R.string.balance_recharge), formatMoney(info.limitAmount.copy(amount = amount.longValue), false),
                Color.White.value.toLong(), Color(0xFF07A85A).value.toLong(),
                {
                    refused.value = null
                    @Suppress("UNCHECKED_CAST")
                    (onPay as (Any?, Any?) -> Any?)(amount.longValue, reward.longValue)
                },
                currentComposer, 0, 0,
            )
        }
        refused.value?.let { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.error) }
        RechargeInfoCard(viewModel) { onClose() }
    }
}
