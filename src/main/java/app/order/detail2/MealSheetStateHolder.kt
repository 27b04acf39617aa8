package app.order.detail2

import androidx.compose.foundation.lazy.LazyListState

/** The sheet list's state (the after-sale dialog hands its LazyListState to NestedScrollHandler; as cart's sheet.MealSheetStateHolder). */
typealias MealSheetStateHolder = LazyListState

/** Whether the list is being scrolled or flung. */
fun MealSheetStateHolder.isInProgress(): Boolean = isScrollInProgress
