package app.binding

import app.settings.MealSheetStateHolder
import app.settings.snapTo

/**
 * Snaps [offset] back to position 0.
 */
class ResetOffsetJob(val offset: MealSheetStateHolder) {
    suspend fun run() {
        // Returns to position 0 wherever the offset currently is.
        offset.snapTo(0)
    }
}
