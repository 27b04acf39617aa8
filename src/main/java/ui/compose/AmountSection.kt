/*
 * Shows the refundable balance, an amount field and a confirm button, and turns the typed decimal
 * into a whole count of minor units for onAmount. The balance is read from the view model on each
 * composition. refundState is observed for as long as the composable stays in the composition, and
 * its error text shows while the latest value is a failure.
 */
package ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.compose.material3.MaterialTheme
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.R
import app.refund.PaymentDetailViewModel
import com.lorrara.checkout.android.model.refund.BalanceDetail
import java.math.BigDecimal

/**
 * The refund amount dialog's content: the refundable balance and an amount field; confirming hands
 * [onAmount] the amount in the currency's minor units; a refused refund's message (the refund's PayStateFail, before
 * the desk closes) shows under the button. The providers give the host activity's
 * view-model store, creation extras and factory.
 */
@Composable
fun AmountSection(
    viewModel: PaymentDetailViewModel,
    onAmount: (Any?) -> Any?,
    storeProducer: () -> Any,
    extrasProducer: () -> Any,
    factoryProducer: () -> Any,
) {
    val balance = (viewModel.balanceDetail.value as BalanceDetail?)?.refundableBalance
    var text by remember { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (balance != null) {
            // BigDecimal.valueOf(amount, scale) places the decimal point: an amount of 1250 with
            // minorExponent 2 shows as 12.50 after the symbol.
            Text(balance.symbol + BigDecimal.valueOf(balance.amount, balance.minorExponent).toPlainString())
        }
        OutlinedTextField(
            text,
            { text = it },
            Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
        val amount = text.toBigDecimalOrNull()
        // The button is enabled only for a positive number, so the !! never meets null. With
        // exponent 2, 12.5 becomes 1250, and two places are assumed when there is no balance.
        // toLong drops digits past the exponent, so 12.345 becomes 1234.
        Button(
            { onAmount(amount!!.movePointRight(balance?.minorExponent ?: 2).toLong()) },
            Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = amount != null && amount.signum() > 0,
        ) { Text(stringResource(R.string.checkoutConfirm)) }
        var refused by remember { mutableStateOf<PayStateFail?>(null) }
        DisposableEffect(viewModel) {
            // Any other value, including a later success, clears the message because the safe cast
            // yields null.
            val observer = Observer<Any?> { refused = it as? PayStateFail }
            viewModel.refundState.observeForever(observer)
            // Removing the observer on dispose stops a forever observer from updating state after
            // this content leaves the composition.
            onDispose { viewModel.refundState.removeObserver(observer) }
        }
        refused?.let { Text(it.errorMsg, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error) }
    }
}
