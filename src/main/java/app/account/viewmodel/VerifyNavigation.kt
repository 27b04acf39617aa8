package app.account.viewmodel

import androidx.navigation.NavController
import app.navigation3.VerifyUserPage

/** Opens the user verification page for the given delete or restore action on the account. */
fun NavController.logVerifyAction(action: DeleteMode, account: String?) {
    navigate(VerifyUserPage.route.build(mapOf("action" to action, "account" to account), emptyMap()))
}

@JvmName("logVerifyActionOf")
fun logVerifyAction(navController: NavController, action: DeleteMode, account: String?) =
    navController.logVerifyAction(action, account)
