package app.ui5

import androidx.navigation.NavHostController
import app.navigation3.SorryTipsPage
import app.order.model.SorryTipsData

object SorryTipsScreens {
    /** Opens the sorry-tips page with the scan result's message and whether it may log in. */
    fun show(navigator: NavHostController, data: SorryTipsData) =
        navigator.navigate(SorryTipsPage.route.build(mapOf("show_message" to data.message, "canLogin" to data.canLogin), emptyMap()))
}
