package app.binding

import app.settings.MealSheetStateHolder
import app.settings.slideBy

/**
 * Scrolls [offset] by the negated [distance].
 */
class SnapBackJob(val offset: MealSheetStateHolder, val distance: Float) {
    suspend fun run() {
        // Negation reverses direction: a distance of -30 slides by +30.
        offset.slideBy(-distance)
    }
}
