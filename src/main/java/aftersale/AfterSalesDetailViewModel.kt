package aftersale

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.input.CancelUserOrderAftersaleV1Input
import api.input.UserOrderAftersaleUIDetailInput
import app.auth4.EmptyResultState
import app.auth4.asRetryingFlow
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.order3.CancelUserOrderAftersaleMutation
import app.order3.UserOrderAftersaleUIDetailData
import app.order3.UserOrderAftersaleUIDetailV1Query
import app.repo.GraphqlRequests
import kotlinx.coroutines.launch

/**
 * The after-sales detail page of the after-sale [aftersaleId] (the route's argument): a
 * RefreshEvent loads the detail (UserOrderAftersaleUIDetailV1, as the page's AftersaleDetail),
 * BaseChargeDetailFragment (the cancel the user confirmed) cancels the
 * after-sale and loads the detail again.
 */
class AfterSalesDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val graphqlRequests: GraphqlRequests,
) : BaseViewModel<EventListener, DetailState, Event>() {

    val aftersaleId: String = savedStateHandle.get<String>("aftersaleId").orEmpty()

    override fun buildState(): DetailState = DetailState(EmptyResultState, EmptyResultState)

    override fun handleEvent(event: EventListener) {
        when (event) {
            is RefreshEvent -> viewModelScope.launch { loadDetail(event.force) }
            BaseChargeDetailFragment -> viewModelScope.launch {
                graphqlRequests.apolloClient.mutation(CancelUserOrderAftersaleMutation(CancelUserOrderAftersaleV1Input(aftersaleId)))
                    .toFlow().asRetryingFlow().collect {}
                loadDetail(true)
            }
        }
    }

    /** Loads the detail into the state; a refresh that isn't [force]d shows no loading over the detail. */
    private suspend fun loadDetail(force: Boolean) {
        graphqlRequests.apolloClient.query(UserOrderAftersaleUIDetailV1Query(UserOrderAftersaleUIDetailInput(aftersaleId))).toFlow()
            .asRetryingFlow(force) { (it as UserOrderAftersaleUIDetailData).userOrderAftersaleUIDetailV1.toAftersaleDetail() }
            .collect { state -> reduce { copy(uiState = state) } }
    }
}
