/*
 * Feeds UiState values from FeedbackViewModel's flows back into it. Type 0 handles the feedback
 * mutation; any other type handles the order observation. Each path passes the value to
 * viewModel.reduce.
 */
package app.event2

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.auth4.unwrapValue
import kotlinx.coroutines.flow.FlowCollector
import app.mealplan.DiningActionFactory
import app.mealplan.StateReducer
import app.order.detail2.StateFactory
import app.order3.UserOrderReviewUIDetailV1

class StateCollector(
    private val viewModel: FeedbackViewModel,
    private val type: Int
) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        when (type) {
            // After reducing, an error sets an error-derived state and turns loading on. A loaded
            // result sets a fixed state. An empty result does nothing more.
            0 -> {
                viewModel.reduce(StateReducer(value, 0x19))
                when (value) {
                    is UiError -> {
                        viewModel.setState(DiningActionFactory(value, 0x1A))
                        viewModel.setLoading(true)
                    }
                    EmptyResultState -> Unit
                    is LoadedResultState -> {
                        viewModel.setState(StateFactory(3))
                    }
                }
            }
            else -> {
                if (value is LoadedResultState) {
                    // Stored before the reduce step; the cast throws if the value is another type.
                    viewModel.setOrderDetail(value.unwrapValue() as UserOrderReviewUIDetailV1?)
                }
                viewModel.reduce(StateReducer(value, 0x1A))
            }
        }
    }
}
