/*
 * Holds a pulse's observable values (scale, progress and a running flag) and derives fraction,
 * which places scale within minScale to maxScale.
 */
package app.checkout.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class PulseState(
    val animationScope: CoroutineScope,
    val bar: MutableState<() -> Unit>,
    val minScale: Float,
    val maxScale: Float,
) {
    val scale = mutableFloatStateOf(0f)
    val progress = mutableFloatStateOf(0f)
    val running = mutableStateOf(false)

    /**
     * Recomputed when scale changes: with min 0.5 and max 1.5, scale 1.0 gives 0.5 and scale 2.0
     * clamps to 1. Equal bounds return 0 rather than dividing by zero.
     */
    val fraction by derivedStateOf {
        if (minScale == maxScale) 0f else {
            val range = maxScale - minScale
            val current = scale.floatValue
            ((current - minScale) / range).coerceIn(0f, 1f)
        }
    }
}
