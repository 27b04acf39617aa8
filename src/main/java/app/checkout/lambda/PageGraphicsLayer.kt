package app.checkout.lambda

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.abs

/** A meal card page's layer (CardPagerContent): the card at [page] shrinks and fades as it leaves the centre of the pager. */
class PageGraphicsLayer(private val pagerState: PagerState, private val page: Int, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val distance = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction).coerceIn(0f, 1f)
        val scale = lerp(1f, 0.9f, distance)
        layer.scaleX = scale
        layer.scaleY = scale
        layer.alpha = lerp(1f, 0.6f, distance)
    }
}
