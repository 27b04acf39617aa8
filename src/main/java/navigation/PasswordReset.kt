package navigation

import androidx.navigation.NavController
import app.settings.TextUtils2
import app.navigation3.EmailPage
import app.settings.AccountAction
import app.settings.LoginFlow

/**
 * The e-mail login's "forgot password": the e-mail page, to reset the password of [email] (the route that
 * app.ui5.trackOperation builds for EMAIL_FORGET_PASSWORD; that file is another version and not built).
 */
fun openPasswordReset(navigator: NavController, email: String) = navigator.navigate(
    EmailPage.page.build(
        mapOf("OperateType" to AccountAction.EMAIL_FORGET_PASSWORD, "scene" to LoginFlow.FORGET_PASSWORD),
        mapOf("email" to TextUtils2.urlEncode(email)),
    )
)
