package ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.balance3.observed
import app.refund.PaymentDetailViewModel
import com.lorrara.checkout.android.R
import com.lorrara.checkout.android.model.recharge.RechargeInfo
import java.math.BigDecimal

/** Posts a cashier action to a flow's action live data (the cashier screens' names for setting it). */
fun MutableLiveData<Any?>.dispatch(action: Any?) {
    value = action
}

fun MutableLiveData<Any?>.submitAction(action: Any?) {
    value = action
}

/** The recharge cashier's card: the recharge's limit and its reward rule, and a close button calling [onClose]. */
@Composable
fun RechargeInfoCard(viewModel: PaymentDetailViewModel, onClose: () -> Unit) {
    val info = viewModel.rechargeDetail.observed() as RechargeInfo?
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (info != null) {
            val limit = info.limitAmount
            Text(limit.symbol + BigDecimal.valueOf(limit.amount, limit.minorExponent).toPlainString())
            info.activityInfo?.let { Text(it.rewardRuleFormula) }
            // The recharge info's list items (RechargeInfoLambda): the reward section when the
            // recharge has an activity, then the summary.
            LazyColumn(Modifier.weight(1f, fill = false)) {
                if (info.activityInfo != null) item { RechargeInfoLambda(info, 0)(this, currentComposer, 1) }
                item { RechargeInfoLambda(info, 1)(this, currentComposer, 1) }
            }
        }
        TextButton(onClose) { Text(stringResource(R.string.checkoutClose)) }
    }
}
