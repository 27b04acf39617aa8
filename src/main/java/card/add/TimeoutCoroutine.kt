package card.add

import A0.j0_2
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * 超时处理
 */
class TimeoutCoroutine(
  private val loadingState: j0_2<String>,
  private val emptyFlag: j0_2<Boolean>
) {
  /**
   * Waits 30 s, then sets emptyFlag only if loadingState is still blank.
   */
  suspend fun awaitTimeout() {
    delay(30.seconds)
    if (loadingState.value.isBlank()) {
      emptyFlag.value = true
    }
  }
}
