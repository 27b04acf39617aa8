package app.checkout2

import com.lorrara.checkout.android.model.recharge.BalanceAccount

/** Told which balance account the user picked in the list (the refund's or the recharge's). */
fun interface BalanceAccountPicker {
    fun onAccountPicked(account: BalanceAccount)
}
