package app.ui4

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

/** Whether a top bar over [state]'s list draws its lower shadow: once the list has scrolled more than [thresholdPx] pixels. */
@Composable
fun shouldShowLowerShadow(state: LazyListState, thresholdPx: Int): Boolean =
    remember(state, thresholdPx) {
        derivedStateOf { state.firstVisibleItemIndex > 0 || state.firstVisibleItemScrollOffset > thresholdPx }
    }.value
