package route

import app.navigation3.LoginClientUnBindPage
import app.navigation3.LoginUserUnauthorized

/** The bind page's routes: the unauthorized bound user's page, and changing the bound phone (unbinding the member). */
object AppRoutes {
    @JvmField val loginUserUnauthorized = LoginUserUnauthorized.INSTANCE
    @JvmField val changeBindPhone = LoginClientUnBindPage.page
}
