package ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.lorrara.android.R
import com.lorrara.checkout.android.model.refund.BalanceDetail
import com.lorrara.checkout.android.viewmodel.RefundAmountAction
import java.math.BigDecimal

/** The refund sheet: each balance with its refundable amount, the amount to refund, submit and close. */
@Composable
fun RefundDialogSheet(balances: List<BalanceDetail>, onClose: () -> Unit, onSubmit: (String) -> Unit) {
    var amount by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        balances.forEach { balance ->
            val refundable = balance.refundableBalance ?: balance.totalBalance
            Text("${refundable.symbol}${BigDecimal.valueOf(refundable.amount, refundable.minorExponent).toPlainString()}")
        }
        OutlinedTextField(
            amount, { amount = it }, Modifier.fillMaxWidth().padding(vertical = 8.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true,
        )
        Button({ onSubmit(amount) }, Modifier.fillMaxWidth(), enabled = amount.trim().toBigDecimalOrNull() != null) { Text(stringResource(R.string.confirm)) }
        TextButton(onClose, Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
    }
}

/**
 * The refund submit of the amount entered as text (major units, e.g. "12.5") from [balance]: the amount in the
 * balance currency's minor units, with its currency code. [activeStyle] is the refund button's style, not sent.
 */
@Suppress("UNUSED_PARAMETER")
fun RefundAction(balance: BalanceDetail?, amount: String, activeStyle: Boolean?): RefundAmountAction {
    val money = balance?.refundableBalance ?: balance?.totalBalance
    val minor = BigDecimal(amount.trim()).movePointRight(money?.minorExponent ?: 2).toLong()
    return RefundAmountAction(minor, money?.code ?: "")
}
