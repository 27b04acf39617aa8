/*
 * Runs at most one group load at a time. A refresh cancels any load still running, then queries
 * the meal group resources for the takeaway or cafeteria type. It collects the retrying flow into
 * a MessageHandler built on this view model. The state starts as EmptyResultState until a result
 * arrives.
 */
package app.groups.ui

import androidx.lifecycle.viewModelScope
import api.input.MealGroupResourceType
import api.input.MealGroupResourceUIListInput
import app.auth4.EmptyResultState
import app.auth4.asRetryingFlow
import app.errors.BaseViewModel
import app.errors.Event
import app.errors.EventListener
import app.flow.MessageHandler
import app.launch.StateTransformer
import app.navigation2.AuthorizedApiFactory
import app.order3.MealGroupResourceUIListV1Query
import com.apollographql.apollo.api.Optional
import groups.DisposeEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lists the meal groups a meal plan can be added to (RefreshEvent: the takeaway or the cafeteria
 * groups); DisposeEvent stops a load still running.
 */
class AddMealplanInMealGroupViewModel(val authorizedApiFactory: AuthorizedApiFactory) :
    BaseViewModel<EventListener, AddMealplanInMealGroupState, Event>() {

    /**
     * The load in flight, kept so a later refresh or a DisposeEvent can cancel it; null until the
     * first refresh.
     */
    private var loading: Job? = null

    override fun buildState() = AddMealplanInMealGroupState(EmptyResultState)

    override fun handleEvent(event: EventListener) {
        when (event) {
            is RefreshEvent -> {
                // Cancelling first stops the earlier collection, so a slow result for the previous
                // type can't arrive after the new one.
                loading?.cancel()
                val type = if (event.isTakeaway) MealGroupResourceType.Takeaway else MealGroupResourceType.Cafeteria
                loading = viewModelScope.launch {
                    authorizedApiFactory.apolloClient
                        .query(MealGroupResourceUIListV1Query(MealGroupResourceUIListInput(Optional.Present(type))))
                        .toFlow()
                        .asRetryingFlow(false, StateTransformer(15))
                        .collect(MessageHandler(this@AddMealplanInMealGroupViewModel, 23))
                }
            }
            // With no load started yet, loading is null and this does nothing.
            DisposeEvent -> loading?.cancel()
        }
    }

    /** The screen's effects hand their events in here. */
    fun onEvent(event: EventListener) = sendEvent(event)
}
