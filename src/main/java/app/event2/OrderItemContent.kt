/*
 * Shows one category comment inside a sliding panel. The panel's offset starts at 68 dp converted
 * to pixels for the current density. The offset state is passed to CommentPanelContent as a
 * mutable float state, so that content can read or change it.
 */
package app.event2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.order3.CategoryComment
import util.dpToPx
import widgets.SlidingPanel

@Composable
fun AnimatedVisibilityScope.OrderItemContent(item: CategoryComment, viewModel: FeedbackViewModel) {
    val density = LocalDensity.current
    // remember keeps the pixel value computed with the first density. A later density change does
    // not recompute it.
    val panelOffset = remember { mutableFloatStateOf(dpToPx(68, density)) }
    SlidingPanel(panelOffset.floatValue, Modifier.fillMaxWidth()) {
        CommentPanelContent(item, density, viewModel, panelOffset)
    }
}
