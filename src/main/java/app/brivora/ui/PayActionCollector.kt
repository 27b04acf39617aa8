/*
 * Routes each emitted UiState into a PayViewModel reduce call, with the constructor's kind
 * choosing which states are handled and which reducer code is used.
 */
package app.brivora.ui

import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.auth4.UiState
import app.feedback.StateReducer
import app.auth.session.LambdaDispatcher
import kotlinx.coroutines.flow.FlowCollector

class PayActionCollector(
    private val viewModel: PayViewModel,
    private val kind: Int,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        // Any kind other than 0 maps Loaded to 12, Empty to dispatcher 19 and UiError to 13;
        // states matching none of these are dropped.
        when (kind) {
            // Kind 0 only reacts to loaded results
            0 -> if (value is LoadedResultState) {
                viewModel.reduce(StateReducer(value, 11))
            }
            else -> when (value) {
                is LoadedResultState -> viewModel.reduce(StateReducer(value, 12))
                EmptyResultState -> viewModel.reduce(LambdaDispatcher(19))
                is UiError -> viewModel.reduce(StateReducer(value, 13))
            }
        }
    }
}
