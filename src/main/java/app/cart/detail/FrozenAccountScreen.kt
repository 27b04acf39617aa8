package app.cart.detail

import androidx.navigation.NavController
import app.frozenaccount.FrozenAccountInfo
import app.navigation3.FrozenAccountPage

/**
 * Opens the frozen-account page (route login/frozenAccount) for the account a login found frozen:
 * where the user came from, the account and how long it stays frozen. With [closeCurrent] the
 * current page leaves the back stack first.
 */
object FrozenAccountScreen {
    @JvmStatic
    fun show(navigator: NavController, info: FrozenAccountInfo, closeCurrent: Boolean) {
        val route = FrozenAccountPage.page.build(
            mapOf("FrozenAccountAndFrom" to info.accountAndFrom.name, "account" to info.account, "time" to info.leftFrozen),
            emptyMap(),
        )
        if (closeCurrent) navigator.popBackStack()
        navigator.navigate(route)
    }

    /** The company login's name for [show]. */
    @JvmStatic
    fun showFrozenAccount(navigator: NavController, info: FrozenAccountInfo, closeCurrent: Boolean) = show(navigator, info, closeCurrent)
}
