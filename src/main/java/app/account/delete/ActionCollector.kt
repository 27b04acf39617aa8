/*
 * Maps each UiState emitted by a delete-account request flow to view-model calls, and the kind
 * decides how. Each value first goes to reduce inside a StateReducer. Errors and loaded results
 * then trigger setState, while EmptyResultState stops after the reduce.
 */
package app.account.delete

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.isErrorCode20203
import app.auth4.unwrapValue
import app.mealplan.DiningActionFactory
import app.mealplan.DispatchingAction
import app.mealplan.StateReducer
import app.order.detail2.StateFactory
import app.order.model.AllowDelete
import kotlinx.coroutines.flow.FlowCollector

/**
 * The view model passes 0 for fetchByCode, 1 for the allow-unregister queries and 2 for the
 * phone-code mutation; any kind other than 0 or 1 takes the last branch.
 */
class ActionCollector(
    private val delegate: DeleteAccountViewModel,
    private val kind: Int,
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        when(kind) {
            0 -> {
                delegate.reduce(StateReducer(value, 27))
                if (value is UiError) {
                    delegate.setState(DiningActionFactory(value, 27))
                } else if (value != EmptyResultState) {
                    // Any other UiState subtype ends collection with NoWhenBranchMatchedException.
                    if (value !is LoadedResultState) throw NoWhenBranchMatchedException()
                    delegate.setState(DiningActionFactory(value, 28))
                }
            }

            1 -> {
                delegate.reduce(StateReducer(value, 28))
                if (value is UiError) {
                    delegate.setState(DiningActionFactory(value, 29))
                } else if (value != EmptyResultState) {
                    if (value !is LoadedResultState) throw NoWhenBranchMatchedException()
                    // A loaded value that is not an AllowDelete throws ClassCastException here.
                    val data = value.unwrapValue() as AllowDelete
                    if (data.allow) {
                        delegate.setState(StateFactory(6))
                    } else {
                        delegate.setState(DispatchingAction(data, 28))
                    }
                }
            }

            else -> {
                delegate.reduce(StateReducer(value, 29))
                if (value is UiError) {
                    // Code 20203 first sets StateFactory(5), as a successful send does, and then
                    // still goes on to set IndexedFactory, so two setState calls follow each
                    // other.
                    if (value.isErrorCode20203) {
                        delegate.setState(StateFactory(5))
                    }
                    delegate.setState(IndexedFactory(value, 0))
                } else if (value != EmptyResultState) {
                    if (value !is LoadedResultState) throw NoWhenBranchMatchedException()
                    delegate.setState(StateFactory(5))
                }
            }
        }
    }
}
