package common

import androidx.navigation.NavController
import app.navigation3.FrozenAccountPage
import app.cart.detail.formatMoney
import app.frozenaccount.FrozenEffect
import com.lorrara.checkout.android.model.MoneyQuantity

/** [item] as text; [showFull] keeps the currency symbol. */
fun formatMoney(item: MoneyQuantity, showFull: Boolean): String = item.formatMoney(showFull)

/** A route argument's text: null reads "null", as the routes' nullable arguments expect. */
fun nullToNullString(value: Any?): String = value.toString()

/** Opens the frozen-account page for the frozen account [tmpDup] met; without [withAnim] the current page leaves first. */
fun navigateToFrozen(navigator: NavController, tmpDup: FrozenEffect, withAnim: Boolean) {
    if (!withAnim) navigator.popBackStack()
    navigator.navigate(
        FrozenAccountPage.page.build(
            mapOf("FrozenAccountAndFrom" to tmpDup.accountAndFrom.name, "account" to tmpDup.account, "time" to tmpDup.leftFrozen),
            emptyMap(),
        )
    )
}
