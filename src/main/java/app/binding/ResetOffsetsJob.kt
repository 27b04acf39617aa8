package app.binding

import app.settings.MealSheetStateHolder
import app.settings.snapTo

/**
 * Snaps both offsets back to position 0, one after the other.
 */
class ResetOffsetsJob(val firstOffset: MealSheetStateHolder, val secondOffset: MealSheetStateHolder) {
    suspend fun run() {
        firstOffset.snapTo(0)
        // The second snap starts only after the first returns.
        secondOffset.snapTo(0)
    }
}
