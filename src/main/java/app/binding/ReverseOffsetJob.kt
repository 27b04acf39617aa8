package app.binding

import app.gestures.slideBy
import app.settings.MealSheetStateHolder
import app.settings.slideBy

/**
 * Scrolls [offset] by the negated [distance].
 */
class ReverseOffsetJob(val offset: MealSheetStateHolder, val distance: Float) {
    suspend fun run() {
        // Passing -12.5 slides by +12.5, the opposite direction.
        offset.slideBy(-distance)
    }
}
