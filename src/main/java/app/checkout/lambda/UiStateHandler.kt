package app.checkout.lambda

import app.auth4.LoadedResultState
import app.auth4.UiState
import app.login.LoginPage
import evvidor.Go2OrderDetailEffect
import evvidor.ReceiveEvviDorViewModel
import evvidor.StateUpdater
import kotlinx.coroutines.flow.FlowCollector

/**
 * The result collectors several view models hand their request flows, and one effect builder;
 * kind picks the branch and fixes the types of target and argument, as each caller passes them.
 */
class UiStateHandler(val target: Any?, val argument: Any?, val kind: Int) : FlowCollector<Any?>, () -> Any? {
    constructor(kind: Int) : this(null, null, kind)

    override suspend fun emit(value: Any?) {
        handleResult(value)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleResult(value: Any?): Any? {
        when (kind) {
            // The orders of the requested page range become the screen's list state.
            0 -> (target as OrderViewModel).reduce { (this as FlowState).copy(uiState = value as UiState) }
            // The gift order argument names was received: open its detail; loading and errors
            // show on the receive screen.
            3 -> {
                val viewModel = target as ReceiveEvviDorViewModel
                val result = value as UiState
                if (result is LoadedResultState) {
                    viewModel.setEffect { Go2OrderDetailEffect(argument as String, null) }
                } else {
                    viewModel.reduce(StateUpdater(result, 0))
                }
            }
            // Restore results go on unchanged to the collector that target holds.
            18 -> (target as FlowCollector<Any?>).emit(value)
            else -> throw IllegalStateException("UiStateHandler kind $kind collects no results")
        }
        return Unit
    }

    /** Kind 11: the client login screen, already at the login stage, is sent to the home page. */
    override fun invoke(): Any? = when (kind) {
        11 -> LoginPage
        else -> throw IllegalStateException("UiStateHandler kind $kind builds no effect")
    }
}
