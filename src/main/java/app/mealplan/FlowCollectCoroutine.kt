/*
 * Emits a single EmptyResultState into the receiving collector, then completes.
 */
package app.mealplan

import app.auth4.EmptyResultState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.flowCollectCoroutine()  {
    emit(EmptyResultState)
}
