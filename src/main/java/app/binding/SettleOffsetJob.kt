/*
 * Settles a lazy list by scrolling it back against the given distance.
 */
package app.binding

import androidx.compose.foundation.lazy.LazyListState as MealSheetStateHolder
import androidx.compose.foundation.gestures.scrollBy as slideBy

/**
 * Scrolls [offset] by the negated [distance].
 */
class SettleOffsetJob(val offset: MealSheetStateHolder, val distance: Float) {
    suspend fun run() {
        // A distance of -12f scrolls by 12f.
        offset.slideBy(-distance)
    }
}
