/*
 * Checks a typed refund amount. It parses the text into minor units and stores the result, then
 * updates state for whether the amount can be submitted, its colour and a text value taken from
 * the theme.
 */
package ui.compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.amount.parseMinorAmount
import app.checkout.CheckoutSdk
import app.ui6.toComposeColor as hexColor
import com.lorrara.checkout.android.model.refund.BalanceDetail

class RefundAmountValidator(
    private val balance: BalanceDetail,
    private val maxAmount: Long,
    private val amountState: MutableLongState,
    private val validState: MutableState<Boolean?>,
    private val colorState: MutableState<Color>,
    private val textState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(refundAmountText: String) {
        val amount = parseMinorAmount(
            refundAmountText,
            balance.refundableBalance?.minorExponent ?: 1
        )
        amountState.longValue = amount
        // An amount is valid only from 1 to maxAmount. With maxAmount 500, an input parsing to 0
        // is invalid yet keeps the in-range colour, while 600 is invalid and turns to the theme's
        // text colour.
        validState.value = amountState.longValue in 1..maxAmount
        colorState.value = if (amountState.longValue in 0..maxAmount) {
            hexColor(
                CheckoutSdk
                    .theme
                    .amountMarginColor
            )
        } else {
            hexColor(
                CheckoutSdk.theme.textColor
            )
        }
        textState.value = if (amountState.longValue in 0..maxAmount) {
            CheckoutSdk.theme.currency
        } else {
            CheckoutSdk.theme.textColor
        }
    }
}
