/*
 * Builds the frozen-account screen's state from navigation arguments and reacts to page selection.
 * Construction reads the required saved-state arguments, sets an initial not-loaded state and,
 * once, takes any pending access key from the auth manager to show as a delayed toast. Later, a
 * PageSelectedEvent launches observeRestore or observeFrozenStatus in viewModelScope, chosen by
 * which AccountAndFrom value the screen was opened with.
 */
package app.frozenaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.LoadedResultState
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.scan.ScanRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.frozenaccount.FrozenState as State
import app.settings.TextUtils2
import kotlinx.coroutines.launch

class FrozenAccountViewModel(
    savedStateHandle: SavedStateHandle,
    val restoreRepository: ScanRepository,
    val sessionRepository: AuthManager,
    val authRepository: AuthRepository,
    val session: SessionManager,
) : BaseViewModel<EventUpEvent, State, Event>() {
    /**
     * Each saved-state argument is required; a missing "time" throws instead of
     * taking a default.
     */
    val accountAndFrom = savedStateHandle.requireStateValue<AccountAndFrom>("FrozenAccountAndFrom")
    val account = savedStateHandle.requireStateString("account")
    private val time = savedStateHandle.get<Long>("time") ?: error("Missing navigation argument time")

    /**
     * Running prepare from init ties the key hand-off to ViewModel creation, so a configuration
     * change that keeps this instance does not show the toast again.
     */
    init {
        prepare()
    }

    /**
     * The screen starts with LoadedResultState(false); nothing in this class sets it to true.
     */
    override fun buildState(): State {
        return State(
            LoadedResultState(false)
        )
    }

    private fun prepare() {
        // The pending key is consumed once and cleared from the repository.
        val accessKey = sessionRepository.accessKey?.also {
            sessionRepository.accessKey = null
        }

        // A null or blank key launches nothing.
        if (TextUtils2.isNotBlankText(accessKey)){
            viewModelScope.launch {
                showToastLater(accessKey!!)
            }
        }
    }

    override fun handleEvent(event: EventUpEvent) {
        when (event) {
            // Only the U_FROM_U, U_FROM_C and U_FROM_C_IN_ME variants start work; every C_*
            // variant is a deliberate no-op, and the exhaustive when makes a new enum value fail
            // to compile until handled here.
            PageSelectedEvent -> when (accountAndFrom) {
                AccountAndFrom.C_FROM_C -> Unit
                AccountAndFrom.U_FROM_U -> viewModelScope.launch {
                    observeRestore()
                }

                AccountAndFrom.U_FROM_C, AccountAndFrom.U_FROM_C_IN_ME -> viewModelScope.launch {
                    observeFrozenStatus()
                }

                AccountAndFrom.C_FROM_U, AccountAndFrom.C_FROM_U_IN_ME, AccountAndFrom.C_FROM_U_REGISTER -> Unit
            }
        }

    }
}
