package app.navigation

import app.navigation3.LoginUser
import app.navigation3.NavRoute

/** The app's routes under the names the cafeteria screens use. */
object MobileNavigation {
    val Login: NavRoute get() = LoginUser.INSTANCE
}
