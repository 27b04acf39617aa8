package app.ui6

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.state.invokeComposable

/**
 * Compose foundation's HorizontalPager in the compiled form R8 left (app/session/ScreenContentLambda's pagers):
 * the arguments in HorizontalPager's order with beyondViewportPageCount and reverseLayout dropped, then the composer,
 * its flags and the default mask. The callers' mask (16124) gives only state, modifier and userScrollEnabled; the
 * others stay at HorizontalPager's defaults.
 */
object w3_2 {
    @JvmStatic
    fun a(
        state: PagerState, modifier: Modifier, contentPadding: PaddingValues?, pageSize: PageSize?, pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean,
        key: ((Int) -> Any)?, pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?,
        overscrollEffect: OverscrollEffect?, pageContent: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        @Suppress("UNCHECKED_CAST")
        HorizontalPager(state, modifier, userScrollEnabled = userScrollEnabled, pageContent = pageContent as @Composable PagerScope.(Int) -> Unit)
    }
}
