/*
 * Turns each BindEventType into coroutine work or a state update on a MeState screen, with
 * handleEvent as the only entry point. Every branch except ToastEvent launches on viewModelScope,
 * so its work is cancelled when the view model is cleared. Results from the logout mutation and
 * the customer-service query go through toFlowAndUIState and are collected by BindStateCollector,
 * which gets this presenter and a numeric index. buildState supplies the state that later updates
 * copy from.
 */
package app.auth5

import androidx.lifecycle.viewModelScope
import api.input.PageLocation
import app.auth4.AuthManager
import app.auth4.EmptyResultState
import app.auth4.TokenStore
import app.auth4.toFlowAndUIState
import app.cart.detail.shouldLogClient
import app.checkout.ui.NotificationRepository
import app.errors.BaseViewModel
import app.errors.Event
import app.ui4.BlockLambda as MappingLambda
import app.model4.LogoutUserMutation
import app.navigation2.AuthorizedApiFactory
import app.auth.repository.AuthRepository
import app.order3.ContactCustomerServiceQuery
import app.repo.GraphqlRequests
import app.account2.StateMapper as TransformLambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import survey.AccountRepository

class BindPresenter(
    val sessionRepository: AuthManager,
    val tokenStore: NotificationRepository,
    val authApi: AuthRepository,
    val userStore: NotificationRepository,
    val navigator: AccountRepository,
    val deviceStore: NotificationRepository,
    val deviceHolder: TokenStore,
    val preferenceStore: NotificationRepository,
    val locationProvider: AuthorizedApiFactory,
    val analytics: GraphqlRequests,
) : BaseViewModel<BindEventType, MeState, Event>() {
    /**
     * Starting state is an empty list, five false flags and two EmptyResultState values, and every
     * later reduce copies from it instead of rebuilding it.
     */
    override fun buildState() = MeState(
        emptyList(),
        false,
        false,
        false,
        false,
        false,
        EmptyResultState,
        EmptyResultState,
    )

    override fun handleEvent(event: BindEventType) {
        when (event) {
            BindEventKind.loginRequired -> {
                viewModelScope.launch { loadLoginRequired() }
            }

            BindEventKind.clientOnly -> {
                viewModelScope.launch {
                    // Sends LogoutUserMutation through the Apollo client held by tokenStore, then
                    // converts the response flow with toFlowAndUIState and hands it to
                    // BindStateCollector with index 8.
                    tokenStore.apolloClient.mutation(LogoutUserMutation())
                        .toFlow()
                        .toFlowAndUIState(mapper = MappingLambda(16))
                        .collect(BindStateCollector(this@BindPresenter, 8))
                }
            }

            BindEventKind.bindUnauthorized -> {
                viewModelScope.launch { checkAlertDialog() }
            }

            BindEventKind.refresh -> {
                viewModelScope.launch { loadNotificationCounts() }
                // Refresh launches two separate coroutines, so the notification counts and the
                // customer-service query run concurrently and neither waits for the other.
                viewModelScope.launch {
                    // The client is built again on every refresh, inside the coroutine, and passed
                    // to toFlowAndUIState directly.
                    val client = locationProvider.createClient(PageLocation.UNKNOWN__)
                    ContactCustomerServiceQuery()
                        .toFlowAndUIState(client, mapper = TransformLambda(28))
                        .collect(BindStateCollector(this@BindPresenter, 9))
                }
            }

            is ToastEvent -> {
                // Runs without a coroutine, storing the event itself in eventChannel at once.
                reduce { copy(eventChannel = event) }
            }
        }
    }
}
