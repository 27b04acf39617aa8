/*
 * After 30 seconds, raises the empty flag if the loading text is still blank. If the caller's
 * coroutine is cancelled during the wait, the check is skipped.
 */
package card.add

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import androidx.compose.runtime.MutableState

/**
 * 超时处理
 */
class TimeoutCoroutine(
  private val loadingState: MutableState<String>,
  private val emptyFlag: MutableState<Boolean>
) {
  suspend fun awaitTimeout() {
    delay(30.seconds)
    if (loadingState.value.isBlank()) {
      emptyFlag.value = true
    }
  }
}
