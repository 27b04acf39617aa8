package aftersale

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.input.CancelUserOrderAftersaleV1Input
import app.auth4.EmptyResultState
import app.auth4.asRetryingFlow
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.order3.CancelUserOrderAftersaleMutation
import app.repo.GraphqlRequests
import app.repo.GuessedOperation
import kotlinx.coroutines.launch

/**
 * The after-sales detail page of the after-sale [aftersaleId] (the route's argument): a
 * RefreshEvent loads the detail (a guessed query, README "Guessed operations"; its answer is the
 * server's JSON object), BaseChargeDetailFragment (the cancel the user confirmed) cancels the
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
        val document = "query UserOrderAftersaleDetailV1(\$input: UserOrderAftersaleDetailV1Input!) { " +
            "userOrderAftersaleDetailV1(input: \$input) { id restaurantName showReminder } }"
        val operation = GuessedOperation("UserOrderAftersaleDetailV1", document, mapOf("input" to mapOf("id" to aftersaleId)))
        graphqlRequests.apolloClient.query(operation).toFlow()
            .asRetryingFlow(force) { (it as GuessedOperation.Data).fields["userOrderAftersaleDetailV1"] }
            .collect { state -> reduce { copy(uiState = state) } }
    }
}
