package app.navigation3

import androidx.navigation.NavController
import app.cart.detail.FrozenAccountScreen
import app.frozenaccount.FrozenAccountInfo

/** Opens the frozen-account page for [info] (the bind page's name for FrozenAccountScreen.show). */
fun NavController.navigateTo(info: FrozenAccountInfo, closeCurrent: Boolean) = FrozenAccountScreen.show(this, info, closeCurrent)
