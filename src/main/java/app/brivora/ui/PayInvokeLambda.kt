/*
 * Runs the given suspending block once per call, discarding its result.
 */
package app.brivora.ui

import kotlinx.coroutines.CoroutineScope

class PayInvokeLambda(
    private val block: suspend () -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block()
    }
}
