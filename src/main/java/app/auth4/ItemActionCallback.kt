package app.auth4

import androidx.navigation.NavHostController
import app.modifypassword.PasswordViewModel

/**
 * The action of the password page's navigate message (ModifyPasswordEffectHandler): it leaves the
 * page. The view model is the page's own, for the message's caller.
 */
class ItemActionCallback(val viewModel: PasswordViewModel, val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
