/*
 * Runs the GenNewTokenWithCookiesV1 mutation on the Apollo client and turns each emitted UiState
 * into a new ThirdAppState. The request runs once when the model is created and again on each Load
 * event. Each run is launched in viewModelScope, so it ends when the model is cleared. Until the
 * first emission arrives, the screen holds an EmptyResultState.
 */
package app.navigation2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.input.PageLocation
import app.auth4.EmptyResultState
import app.auth4.asRetryingFlow
import app.cart.detail.requireStateString
import app.cart.detail.withPageLocation as withPlanCode
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.errors.MapStateSource
import app.order3.GenNewTokenWithCookiesV1Mutation
import kotlinx.coroutines.launch

class ThirdAppViewModel(savedStateHandle: SavedStateHandle, private val repository: AuthorizedApiFactory) : BaseViewModel<EventListener, MapStateSource, Event>() {

    /**
     * Read once at construction from savedStateHandle; later changes to the handle are not seen by
     * these values.
     */
    val url = requireStateString(savedStateHandle, "url")
    val appName = requireStateString(savedStateHandle, "appName")

    init {
        viewModelScope.launch {
            repository.apolloClient.withPlanCode(PageLocation.UNKNOWN__)
                    .mutation(GenNewTokenWithCookiesV1Mutation())
                    .toFlow()
                    .asRetryingFlow()

                    .collect {
                        // StateUpdater kind 0 ignores the previous state, so each emission of the
                        // retrying flow fully replaces what was shown.
                        setState(StateUpdater(it, 0))
                    }
        }
        HashMap<String, Any>()
    }

    override fun handleEvent(event: EventListener) {
        // Only ThirdAppEvent.Load is handled, and the cast fails for any EventListener that is not
        // a ThirdAppEvent.
        when (event as ThirdAppEvent) {
            ThirdAppEvent.Load -> {
                // A Load that arrives while an earlier request is still collecting starts a second
                // collection, and both write to the same state.
                viewModelScope.launch {
                    repository.apolloClient.withPlanCode(PageLocation.UNKNOWN__)
                            .mutation(GenNewTokenWithCookiesV1Mutation())
                            .toFlow()
                            .asRetryingFlow()

                            .collect {
                                setState(StateUpdater(it, 0))
                            }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * This is the state shown before the mutation flow emits for the first time.
     */
    override fun buildState(): MapStateSource {
        return ThirdAppState(EmptyResultState)
    }
}
