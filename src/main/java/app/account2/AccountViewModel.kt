/*
 * Backs an account screen whose load step sends the unbind-phone mutation through the Apollo
 * client held by router. The response flow is wrapped by asRetryingFlow with a FlowStateMapper
 * transform, and every emission is handed to an AuthEventHandler that holds a reference back to
 * this view model. The client-member flag and phone are read once from the SavedStateHandle when
 * the view model is built, and buildState supplies the initial AccountState.
 */
package app.account2

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.auth4.asRetryingFlow
import app.cart.detail.getSavedBoolean
import app.cart.detail.getSavedString
import app.cart.detail.nullToEmpty
import app.checkout.ui.NotificationRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource as UiState
import app.mapping.FlowStateMapper
import app.account2.AuthEventHandler as AccountCollector
import app.model4.UserUnBindClientMemberPhoneMutation
import app.order.ApolloClientHolder
import kotlinx.coroutines.launch

class AccountViewModel(
	savedStateHandle: SavedStateHandle,
	val router: ApolloClientHolder,
	val resourceProvider: NotificationRepository,
	val sessionRepository: AuthManager,
) : BaseViewModel<EventListener, UiState, Event>() {
	val isClientMember: Boolean = savedStateHandle.getSavedBoolean("isClientMember")
	val phone: String = savedStateHandle.getSavedString("phone").nullToEmpty()
	/**
	 * Starts hidden; mutableStateOf lets Compose observe later changes to the sheet.
	 */
	val bottomSheetState = mutableStateOf(SheetValue.Hidden)

	override fun handleEvent(event: EventListener) {
		// The cast throws for any event that is not an AccountEvent.
		when (event as AccountEvent) {
			LoadEvent -> {
				// Each LoadEvent starts its own coroutine, so repeated events can run overlapping
				// requests; all of them are cancelled when viewModelScope ends.
				viewModelScope.launch {
					router.apolloClient.mutation(UserUnBindClientMemberPhoneMutation()).toFlow()
						.asRetryingFlow(transform = FlowStateMapper(26))
						.collect(AccountCollector(this@AccountViewModel, 1))
				}
			}
			IgnoredEvent -> Unit
		}
	}

	override fun buildState(): UiState = AccountState(null)
}
