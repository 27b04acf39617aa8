/*
 * Turns each UiState from a card request flow into CardManagerViewModel updates, choosing its
 * handling by the branch fixed at construction. Branch 0, used by LoadCardsCoroutine, wraps every
 * state in a StateReducer for reduce. Any other branch, such as the 1 from UnbindCardCoroutine,
 * reduces with a PickupStateMapper and, for errors and loaded results, then sets an effect through
 * setState.
 */
package app.ui.navigation

import kotlinx.coroutines.flow.FlowCollector

import app.auth4.LoadedResultState
import app.auth4.EmptyResultState
import app.auth4.UiError
import app.auth4.UiState

import app.feedback.StateReducer

import pickup.PickupStateMapper

import effects.ShowErrorEffect

import results.ShowResultEffect

/**
 * Only branch 0 is singled out, so every nonzero value takes the second path.
 */
class CardManagerCollector(private val viewModel: CardManagerViewModel, private val branch: Int) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (branch) {
            0 -> {
                viewModel.reduce(StateReducer(value, 24))
            }
            else -> {
                // A UiState other than these three throws NoWhenBranchMatchedException, which ends
                // the collection with that exception.
                when (value) {
                    is UiError -> {
                        viewModel.reduce(PickupStateMapper(10))
                        viewModel.setState(ShowErrorEffect(value, 5))
                    }
                    is LoadedResultState -> {
                        viewModel.reduce(PickupStateMapper(11))
                        // A data value that is null or not a Boolean makes this cast throw; true
                        // picks ShowResultEffect(20), false picks 21.
                        if (value.data as Boolean) {
                            viewModel.setState(ShowResultEffect(20))
                        } else {
                            viewModel.setState(ShowResultEffect(21))
                        }
                    }
                    EmptyResultState -> {
                        viewModel.reduce(PickupStateMapper(12))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
