package app.checkout.lambda

import androidx.lifecycle.viewModelScope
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

    /**
     * Events other than RefreshEvent, PayEvent and AddressRemark are ignored. An event that is not
     * an AppEvent throws ClassCastException.
     */
    override fun handleEvent(event: EventListener) {
        val appEvent = event as AppEvent
        if (appEvent is RefreshEvent) {
            val timestamp = sessionRepository.sessionStore.currentTime()
            if (sessionRepository.isLoggedInBlocking()) {
                val selectedIndex = repository.selectedIndex.intValue
                // A period must exist once the user is logged in, or this throws
                // NullPointerException.
                val period = repository.currentPeriod()!!
                val pageRange = weekRange(selectedIndex, period.lastAvailableIndex)
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModelScope.launch { RefreshOrderJob(this@OrderViewModel, pageRange, timestamp).invoke() }
            }
        } else if (appEvent is PayEvent) {
            this.setState(StateReducer(appEvent, 0))
        } else if (appEvent is AddressRemark) {
            this.setState(StateReducer(appEvent, 1))
            val message = appEvent.message
            // A message effect is posted only for a non-null message, after the pay state update.
            if (message != null) {
                this.postSideEffect(SideEffectFactory(message, 0))
            }
        }
    }

    override fun buildState(): MapStateSource {
        // The initial state has an empty uiState and a pay state with no order number.
        return FlowState(EmptyResultState, LoadedResultState(UiOrderPayStatus(null, 15, false, false)))
    }
}
