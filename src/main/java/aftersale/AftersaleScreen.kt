@file:JvmName("AftersaleScreen")

package aftersale

import androidx.navigation.NavController
import navigation.NavRoutes

/** The compiled-form callers' name for it: fetchDetail. */
@JvmName("fetchDetail")
fun navigateToAftersaleDetail(navigator: NavController, aftersaleId: String) {
    navigator.navigate(
        NavRoutes.AftersaleDetail.buildRoute(mapOf("aftersaleId" to aftersaleId), emptyMap()),
    ) {
        // Keeps a second copy of the detail route from being pushed when it is already on top of
        // the back stack.
        launchSingleTop = true
    }
}
