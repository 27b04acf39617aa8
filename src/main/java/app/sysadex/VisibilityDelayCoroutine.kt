/*
 * Staggers two state flags. When variant is true, it shows isVisible after 100ms and clears
 * yoMoment 150ms later; otherwise it hides isVisible and sets yoMoment at once.
 */
package app.sysadex

import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class VisibilityDelayCoroutine(
    private val variant: Boolean,
    private val isVisible: MutableState<Boolean>,
    private val yoMoment: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant) {
            delay(100.milliseconds)
            isVisible.value = true
            delay(150.milliseconds)
            yoMoment.value = false
        } else {
            isVisible.value = false
            yoMoment.value = true
        }
    }
}
