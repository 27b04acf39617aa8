package app.binding

import app.gestures.slideBy
import app.settings.MealSheetStateHolder
import app.settings.slideBy

/**
 * Scrolls [offset] by the negated [distance].
 */
class SettleOffsetJob(val offset: MealSheetStateHolder, val distance: Float) {
    suspend fun run() {
        // A distance of 40 slides by -40, the opposite direction.
        offset.slideBy(-distance)
    }
}
