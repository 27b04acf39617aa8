package app.balance

import android.text.Editable
import android.text.TextWatcher

/**
 * The recharge amount as typed: the gift hint follows it (in cents); an empty field, or text that
 * is no number yet such as a lone decimal point, means 0.
 */
class AmountTextWatcher(private val fragment: BalanceRechargeFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val amount = editable.toString().toFloatOrNull() ?: 0.0f
        BalanceRechargeFragment.refreshGiftHint(fragment, amount * 100.0f)
    }
}
