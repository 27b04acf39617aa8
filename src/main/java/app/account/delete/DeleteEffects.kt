package app.account.delete

import androidx.navigation.NavHostController
import app.errors.Event
import app.ui4.MessageState

/** Hands one effect of the delete-account page to its handler (navigation and messages). */
suspend fun handleDeleteEffect(effect: Event, state: MessageState, navigator: NavHostController, viewModel: DeleteAccountViewModel) =
    DeleteEffectHandler(state, navigator, viewModel).handle(effect)
