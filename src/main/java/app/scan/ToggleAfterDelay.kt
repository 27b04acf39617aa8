/*
 * Suspends for 1.5 seconds, then flips the given Compose boolean state once.
 */
package app.scan

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun toggleAfterDelay(
  toggleState: MutableState<Boolean>
) {
  delay(1.5.seconds)
  toggleState.value = !toggleState.value
}
