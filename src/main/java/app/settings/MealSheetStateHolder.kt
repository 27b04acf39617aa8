package app.settings

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.pager.PagerState

/**
 * The recommendation sheet's pager (RecommendCheckAction, SheetNestedScrollConnection): its jobs
 * turn it to a page (snapTo), slide it by a distance (slideBy), and drag it only while it can still
 * move forward.
 */
typealias MealSheetStateHolder = PagerState

suspend fun PagerState.snapTo(page: Int) = scrollToPage(page)

suspend fun PagerState.slideBy(distance: Float) = scrollBy(distance)

fun PagerState.isDraggable(): Boolean = canScrollForward
