/*
 * Turns app events into state changes and background work. A RefreshEvent launches a
 * RefreshOrderJob for the selected week range, but only when the user is logged in. PayEvent and
 * AddressRemark events are reduced into the state through StateReducer, and an AddressRemark that
 * carries a message also posts a side effect. The state starts from buildState and is read back
 * through state, which casts uiState. Resuming and navigation results both send a RefreshEvent.
 */
package app.checkout.lambda

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.order.model.MealCard
import kotlinx.coroutines.flow.StateFlow
import app.meal.MealRepository
import app.meal.UiOrderPayStatus
import app.errors.PlainBaseViewModel as BaseViewModel
import app.errors.EventListener
import app.errors.MapStateSource
import app.orders.RefreshOrderFlagRepository
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.cart.detail.weekRange
import kotlinx.coroutines.launch

class OrderViewModel (
    repository: MealRepository,
    sessionRepository: AuthManager,
    refreshOrderFlagRepository: RefreshOrderFlagRepository
) : BaseViewModel() {

    val repository: MealRepository = repository

    val sessionRepository: AuthManager = sessionRepository

    val refreshOrderFlagRepository: RefreshOrderFlagRepository = refreshOrderFlagRepository

    override fun handleEvent(event: EventListener) {
        // Any event that is not an AppEvent throws ClassCastException here.
        val appEvent = event as AppEvent
        if (appEvent is RefreshEvent) {
            // The time is read before the login check and passed to the job as the request time.
            val timestamp = sessionRepository.sessionStore.currentTime()
            // When not logged in, the refresh is dropped with no state change.
            if (sessionRepository.isLoggedInBlocking()) {
                val selectedIndex = repository.selectedIndex.intValue
                // currentPeriod() must not be null; `!!` throws otherwise.
                val period = repository.currentPeriod()!!
                val pageRange = weekRange(selectedIndex, period.lastAvailableIndex)
                // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
                viewModelScope.launch { RefreshOrderJob(this@OrderViewModel, pageRange, timestamp).invoke() }
            }
        } else if (appEvent is PayEvent) {
            // Kind 0 selects the pay-event branch of StateReducer.
            this.setState(StateReducer(appEvent, 0))
        } else if (appEvent is AddressRemark) {
            // Any kind other than 0 selects the address branch.
            this.setState(StateReducer(appEvent, 1))
            val message = appEvent.message
            if (message != null) {
                // Kind 0 builds a ShowMessageEffect carrying the message.
                this.postSideEffect(SideEffectFactory(message, 0))
            }
        }
    }

    override fun buildState(): MapStateSource {
        // Starts with an empty load state and a loaded pay status with no order number.
        return FlowState(EmptyResultState, LoadedResultState(UiOrderPayStatus(null, 15, false, false)))
    }

    /** The banner's state: the home's load and pay states. */
    @Suppress("UNCHECKED_CAST")
    val state: StateFlow<FlowState> get() = uiState as StateFlow<FlowState>

    /** Closing the banner on a page keeps that card's position, so the home list shows it again. */
    fun onBannerClosed(cards: List<MealCard>, page: Int) {
        // Does nothing when no post card is stored.
        val postCard = repository.postCard.value ?: return
        // page must be a valid index into cards.
        repository.postCard.value = postCard.copy(flatPosition = cards[page].flatIndex)
    }

    /** Back on screen, the orders load again. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) sendEvent(RefreshEvent())
    }

    /** A page popped back to the banner with a result (an order paid or changed): the orders load again. */
    fun onNavigationResult(result: SavedStateHandle, navigator: NavController) {
        if (result.keys().isNotEmpty()) sendEvent(RefreshEvent())
    }
}
