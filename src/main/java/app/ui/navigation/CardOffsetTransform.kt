/*
 * A graphics-layer lambda that shifts only the two pages beside the pager's current page, sliding
 * each across as scrolling brings it nearer the center. Every other page, the current one
 * included, keeps the translationX it already had.
 */
package app.ui.navigation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp

import kotlin.math.abs

class CardOffsetTransform(
    private val pagerState: PagerState,
    private val page: Int,
    private val pageWidth: Int,
    private val pageOffset: Float
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(layer: GraphicsLayerScope) {
        val activePage = pagerState.currentPage
        // Distance in pages from this page to the scroll position; with current 2, page 1 and
        // fraction 0.25 it is 1.25.
        val distanceToCenter = abs(pagerState.currentPageOffsetFraction + (activePage - page))

        val cardGap = 16f
        val overlap = 32f
        // With pageWidth 300 and pageOffset 200 this is 50, so tiltOffset is 50 + 16 - 32 = 34.
        val pageSideOffset = (pageWidth - pageOffset) / 2f
        val tiltOffset = pageSideOffset + cardGap - overlap
        // 1 at the center and 0 at one page away or more; a distance of 1.25 gives 0.
        val angle = 1f - distanceToCenter.coerceIn(0.0f, 1.0f)
        // Neighbouring pages slide across from one side to the other as they approach the center.
        if (page == activePage - 1) {
            // The previous page moves from +34 times density at angle 0 to -34 times density at
            // angle 1.
            layer.translationX = lerp(layer.density * tiltOffset, -(layer.density * tiltOffset), angle)
        } else if (page == activePage + 1) {
            layer.translationX = lerp(-(layer.density * tiltOffset), layer.density * tiltOffset, angle)
        }
    }
}
