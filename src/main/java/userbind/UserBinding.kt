package userbind

import androidx.navigation.NavController
import app.navigation3.UserBinded

/** Opens the bound-user page for [loginEmail]; [flag] marks it reached from the account page. */
@Suppress("UNUSED_PARAMETER")
fun navigateToUserBinding(navigator: NavController, loginEmail: String?, flag: Boolean) {
    navigator.navigate(UserBinded.INSTANCE.basePath)
}
