package app.union

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.AuthManager
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.ViewState
import app.model4.UpdateUserInfoMutation
import app.order.model.AccountInfo
import app.repo.GraphqlRequests
import app.request.NameOnlyInput
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/** The take-food name page's state: whether a save is running. */
data class UnionUiState(val loading: Boolean) : ViewState

/** The name the user confirmed. */
data class NameChanged(val name: String) : EventListener

/** What the page reports: the name was saved, or the save failed with a message (null: none). */
sealed interface UnionEvent : Event {
    object Saved : UnionEvent
    data class Failed(val message: String?) : UnionEvent
}

/**
 * The take-food name page (route ModifyTakeFoodName, argument isClientMember): shows the
 * account's name and saves the confirmed one with UpdateUserInfo. The tree holds no operation of
 * its own for a member's name, so a member's name goes through the same mutation.
 */
class UnionViewModel(
    savedStateHandle: SavedStateHandle,
    val authManager: AuthManager,
    val requests: GraphqlRequests,
) : BaseViewModel<NameChanged, UnionUiState, UnionEvent>() {

    val isMember: Boolean = savedStateHandle.get<Any?>("isClientMember").toString().toBoolean()

    override fun buildState() = UnionUiState(loading = false)

    override fun handleEvent(event: NameChanged) {
        reduce { copy(loading = true) }
        viewModelScope.launch {
            // Apollo answers the server's refusal as the response's errors (it throws only where no answer came).
            val answer = runCatching {
                requests.apolloClient.mutation(UpdateUserInfoMutation(NameOnlyInput(Optional.Present(event.name.trim())))).execute()
            }
            val saved = answer.getOrNull()?.data?.updateUserInfo?.success == true
            // The stored account takes the new name, which the account page shows.
            if (saved) authManager.getSession()?.let { it.user?.userTakeFoodName = event.name.trim(); authManager.saveSession(it) }
            reduce { copy(loading = false) }
            setEffect { if (saved) UnionEvent.Saved else UnionEvent.Failed(answer.getOrNull()?.errors?.firstOrNull()?.message ?: answer.exceptionOrNull()?.message) }
        }
    }

    /** The signed-in account, or null when there is none. */
    suspend fun loadAccountInfo(): AccountInfo? = authManager.session.accountInfoFlow.firstOrNull()
}
