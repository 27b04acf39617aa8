/*
 * Drives the delete-account screen: it reads its three navigation arguments once from
 * SavedStateHandle, runs the network step chosen by each Action, and starts from a DeleteState
 * whose three parts are all loaded. Every request flow is collected by an ActionCollector whose
 * kind picks how results become state, so the branch taken in handleEvent fixes the later
 * handling. onResult feeds the confirmation back in as DefaultAction.First.
 */
package app.account.delete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.apollo.ApolloRequestOption
import app.auth4.LoadedResultState
import app.auth4.asRetryingFlow
import app.cart.detail.requireStateBoolean
import app.cart.detail.requireStateString
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.model4.AllowClientMemberUnregisterQuery
import app.model4.AllowUserUnregisterQuery
import app.model4.GetMyPhoneCodeMutation
import app.order.detail2.StateFactory
import app.order.detail2.StateReducer
import app.order.model.AllowDelete
import kotlinx.coroutines.launch
import survey.ApiRepository
import com.apollographql.apollo.api.ApolloRequest

class DeleteAccountViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ApiRepository,
) : BaseViewModel<EventListener, MapStateSource, Event>() {

     /**
      * These are read once at construction; DeleteEffectHandler reads isClientMember and account
      * to choose and fill its navigation targets.
      */
     val isClientMember = savedStateHandle.requireStateBoolean("isClientMember")
     val account = savedStateHandle.requireStateString("account")
     val needVerify = savedStateHandle.requireStateBoolean("needVerify")

    override fun handleEvent(event: EventListener) {
        // The cast fails with ClassCastException for an event that is not an Action. Second does
        // nothing, and every Action other than First and Second runs the allow-unregister query.
        when (event as Action) {
            DefaultAction.First -> {
                val needVerify = needVerify
                val isClient = isClientMember
                // There are three paths. A client member who needs verification skips the network
                // and gets StateFactory(5) directly, the state the phone-code step sets on
                // success. Anyone else who needs verification gets the phone-code mutation (kind
                // 2). No verification runs fetchByCode (kind 0).
                if (needVerify) {
                    if (isClient) {
                        setState(StateFactory(5))
                    } else {
                        // Each launch runs in viewModelScope, so collection ends when the model is
                        // cleared; repeated events start separate collections.
                        viewModelScope.launch {
                            repository.apolloClient.mutation(GetMyPhoneCodeMutation())
                                .toFlow()
                                .asRetryingFlow(
                                    showLoading = false,
                                    transform = StateReducer(20)
                                )
                                .collect(ActionCollector(this@DeleteAccountViewModel, 2))
                        }
                    }
                } else {
                    viewModelScope.launch {
                        repository.fetchByCode(isClient).collect(ActionCollector(this@DeleteAccountViewModel, 0))
                    }
                }
            }

            DefaultAction.Second -> {}
            else -> {
                viewModelScope.launch {
                    val isClient = isClientMember
                    val apolloClient = repository.apolloClient
                    // build the request by hand, add one more context element, then execute it
                    val flow = if (isClient) {
                        val request = ApolloRequest.Builder(AllowClientMemberUnregisterQuery())
                        request.addExecutionContext(ApolloRequestOption(1))
                        apolloClient.executeAsFlow(request.build())
                            .asRetryingFlow(showLoading = false, transform = StateReducer(23))
                    } else {
                        val request = ApolloRequest.Builder(AllowUserUnregisterQuery())
                        request.addExecutionContext(ApolloRequestOption(1))
                        apolloClient.executeAsFlow(request.build())
                            .asRetryingFlow(showLoading = false, transform = StateReducer(24))
                    }
                    flow.collect(ActionCollector(this@DeleteAccountViewModel, 1))
                }
            }
        }
    }


    /** The page's name for the effects. */
    val effects get() = events

    /**
     * A result a page opened from here left: the delete sheet's confirmation ("confirmDelete")
     * starts the deletion (verification first where needed); it is taken once.
     */
    fun onResult(result: SavedStateHandle) {
        if (result.remove<Boolean>("confirmDelete") == true) sendEvent(DefaultAction.First)
    }

    override fun buildState(): MapStateSource {
        return DeleteState(
            deleteState = LoadedResultState(0L),
            queryState = LoadedResultState(AllowDelete(emptyList<Any>(), false)),
            sendState = LoadedResultState(true)
        )
    }
}
