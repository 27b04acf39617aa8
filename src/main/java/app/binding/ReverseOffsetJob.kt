/*
 * Scrolls a lazy list opposite to a given distance, suspending until done.
 */
package app.binding

import androidx.compose.foundation.lazy.LazyListState as MealSheetStateHolder
import androidx.compose.foundation.gestures.scrollBy as slideBy

/**
 * Scrolls [offset] by the negated [distance].
 */
class ReverseOffsetJob(val offset: MealSheetStateHolder, val distance: Float) {
    suspend fun run() {
        // A distance of 30f scrolls by -30f.
        offset.slideBy(-distance)
    }
}
