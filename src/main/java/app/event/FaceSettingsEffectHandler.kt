/*
 * Collects UiState emissions into the owner's switchState. Every state is shown first, and errors
 * are also copied into uiState. A loaded result is held until at least 200 ms after startTime, and
 * then switchState is reset to empty.
 */
package app.event

import app.auth4.EmptyResultState
import app.auth4.UiError as ErrorResultState
import app.auth4.LoadedResultState
import app.auth4.UiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.max

class FaceSettingsEffectHandler(
    val owner: LoginViewModel,
    val startTime: Long
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a UiState fails this cast with a ClassCastException.
        handleState(value as UiState)
    }

    suspend fun handleState(state: UiState) {
        owner.reduce { copy(switchState = state) }
        when (state) {
            is ErrorResultState -> {
                owner.reduce { copy(uiState = state) }
                return
            }
            EmptyResultState -> return
            is LoadedResultState -> {
                // Keep the loading state visible for at least 200 ms
                val elapsed = System.currentTimeMillis() - startTime
                // For example, a start 150 ms ago gives a 50 ms delay, and any start older than
                // 200 ms gives max(negative, 0) = 0.
                delay(max(200 - elapsed, 0L))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Error and empty results return early and leave the state set above in place; only a
        // loaded result reaches this reset.
        owner.reduce { copy(switchState = EmptyResultState) }
    }
}
