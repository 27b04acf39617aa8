package auth

import androidx.navigation.NavController
import app.navigation3.LoginPhonePage
import app.settings.AccountAction
import app.settings.LoginFlow

/** Opens the phone verification page for [accountAction] in the login flow [loginFlow]. */
fun navigateToVerification(navigator: NavController, accountAction: AccountAction, loginFlow: LoginFlow) {
    navigator.navigate(LoginPhonePage.page.build(mapOf("sms_type" to accountAction, "scene" to loginFlow), emptyMap()))
}
