package app.binding

import app.settings.MealSheetStateHolder
import app.settings.slideBy
import androidx.compose.runtime.FloatState
/**
 * Scrolls [offset] by the current value of [velocity].
 */
class FlingAnimateJob(val offset: MealSheetStateHolder, val velocity: FloatState) {
    suspend fun run() {
        // Velocity is read when run executes, not when created.
        offset.slideBy(velocity.floatValue)
    }
}
