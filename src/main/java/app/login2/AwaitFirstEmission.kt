/*
 * Suspends for the first value of the view model's session flow and returns it, or null if the
 * flow ends without emitting.
 */
package app.login2

import kotlinx.coroutines.flow.firstOrNull

class AwaitFirstEmission(private val viewModel: LoginViewModel2) {
    suspend fun invoke(): Any? =
            when (val sessionState = viewModel.sessionRepository.session.flow.firstOrNull()) {
                null -> sessionState
                else -> sessionState
            }
}
