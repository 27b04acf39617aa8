package app.modifypassword

import app.auth4.ItemActionCallback
import app.ui4.MessageState
import app.errors.Event
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.cart.detail.put
import app.navigation3.consumeBackStack

class ModifyPasswordEffectHandler(
    private val snackbarHostState: MessageState,
    private val successMessage: String,
    private val errorMessage: String,
    private val navigationRoute: String,
    private val viewModel: PasswordViewModel,
    private val navController: NavHostController,
) {
    /**
     * Returns at once for any event that is not a ModifyPasswordEffect.
     */
    suspend fun handleEffect(effect: Event) {
        if (effect !is ModifyPasswordEffect) return
        when (effect) {
            is ToastEffect -> snackbarHostState.registerHandler(effect.message)
            ModifyPasswordOutcome.Success -> snackbarHostState.setText(successMessage)
            ModifyPasswordOutcome.Failure -> snackbarHostState.setText(errorMessage)
            // Shows navigationRoute with a callback that holds the view model and nav controller.
            ModifyPasswordOutcome.Navigate -> snackbarHostState.show(
                navigationRoute,
                ItemActionCallback(viewModel = viewModel, navController = navController)
            )
        }
        // A password the server took (the state holds its answer; the form's own check sends Success with none): the page
        // hands passwordModifySuccess back to the page that opened it and leaves.
        val answer = viewModel.uiState.value.uiState
        if (effect == ModifyPasswordOutcome.Success && answer is LoadedResultState && answer.data != "" && answer.data != false)
            navController.consumeBackStack { it.put("passwordModifySuccess", true) }
    }
}
