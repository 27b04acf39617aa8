package app.cardadd

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.navigation3.DebtMask
import app.navigation3.NavRouteUtilsKt
import app.navigation3.routeOf

/** The debt mask page's gate: an unpaid (debt) order sends the user to DebtMask unless that page already shows. */
object PermissionChecker {
    /** Whether the debt mask page is the one showing. */
    @JvmStatic
    fun isGranted(navigator: NavController): Boolean =
        navigator.currentDestination?.route == routeOf(DebtMask.INSTANCE)

    /** The debt order check's name for [isGranted]. */
    @JvmStatic
    fun check(navigator: NavController): Boolean = isGranted(navigator)

    /** Clears the debt message held in [state] and opens the debt mask page unless it already shows. */
    @JvmStatic
    fun grantAccess(state: MutableState<*>, navigator: NavController) {
        (state as MutableState<Any?>).value = null
        if (!isGranted(navigator)) NavRouteUtilsKt.navigateTo(navigator, DebtMask.INSTANCE)
    }
}
