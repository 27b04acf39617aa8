package app.checkout2

import com.lorrara.checkout.android.model.recharge.BalanceAccount

/** What the account list hands a tapped balance account to: the recharge's account choice. */
typealias BalanceAccountPicker = (BalanceAccount) -> Unit
