package route

import app.navigation3.LoginClientUnBindPage
import app.navigation3.LoginUserUnauthorized
import app.navigation3.OrderRules

/** The bind page's routes: the unauthorized bound user's page, and changing the bound phone (unbinding the member). */
object AppRoutes {
    @JvmField val loginUserUnauthorized = LoginUserUnauthorized.INSTANCE
    @JvmField val changeBindPhone = LoginClientUnBindPage.page

    /** The card sheet's link (SessionUiHelper): the order rules page. */
    @JvmField val CONDITIONS_OF_USE = OrderRules.INSTANCE
}
