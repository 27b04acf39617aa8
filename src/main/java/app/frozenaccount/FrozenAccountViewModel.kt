package app.frozenaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth4.LoadedResultState
import app.auth4.Session
import app.auth4.SessionRepository
import app.cart.detail.nonNull
import app.cart.detail.requireStateString
import app.cart.detail.requireStateValue
import app.cart.detail.throwCannotGet
import app.effects.FrozenEffectFlow
import app.errors.BaseViewModel
import app.errors.State
import app.prefs.AccountPrefs
import app.settings.isNotBlankText
import kotlinx.coroutines.launch

class FrozenAccountViewModel(
    savedStateHandle: SavedStateHandle,
    private val effectFlow: FrozenEffectFlow,
    private val sessionRepository: SessionRepository,
    private val accountPrefs: AccountPrefs,
    private val session: Session,
) : BaseViewModel() {
    /**
     * Each saved-state argument is required; a missing "time" goes to throwCannotGet instead of
     * taking a default.
     */
    private val accountAndFrom = savedStateHandle.requireStateValue<AccountAndFrom>("FrozenAccountAndFrom")
    private val account = savedStateHandle.requireStateString("account").nonNull()
    private val time = savedStateHandle.get<Long>("time") ?: throwCannotGet("time")

    init {
        prepare()
    }

    /**
     * The initial loaded state always starts with the confirm hidden.
     */
    override fun buildState(): State {
        return FrozenState(
            LoadedResultState(
                showConfirm = false,
            )
        )
    }

    private fun prepare() {
        // The pending key is consumed once and cleared from the repository.
        val accessKey = sessionRepository.accessKey?.also {
            sessionRepository.accessKey = null
        }

        // Work is launched only when the consumed key passes isNotBlankText, so a repeat call
        // after clearing does nothing.
        if (accessKey.isNotBlankText()){
            viewModelScope.launch {
                DelayedAction(accessKey).invoke(this)
            }
        }
    }

    override fun handleEvent(event: EventUpEvent) {
        when (event) {
            // Only accountAndFrom decides the reaction: U_FROM_U resolves and observes, both
            // U_FROM_C variants resolve and present, and every C_ variant ignores the event.
            PageSelectedEvent -> when (accountAndFrom) {
                AccountAndFrom.C_FROM_C -> Unit
                AccountAndFrom.U_FROM_U -> viewModelScope.launch {
                    ResolveAndObserve().invoke(this)
                }

                AccountAndFrom.U_FROM_C, AccountAndFrom.U_FROM_C_IN_ME -> viewModelScope.launch {
                    ResolveAndPresent().invoke(this)
                }

                AccountAndFrom.C_FROM_U, AccountAndFrom.C_FROM_U_IN_ME, AccountAndFrom.C_FROM_U_REGISTER -> Unit
            }
        }

    }
}
