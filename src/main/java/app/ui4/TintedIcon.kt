/*
 * Draws a drawable resource as a square image of sizeDp dp, fitted inside that square, and uses
 * the resource's full name as its content description.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.cart.detail.DrawableResources

/**
 * A simple icon that tints a drawable resource with [tint] when one is given. Sized by [sizeDp].
 */
class TintedIcon(
    val sizeDp: Float,
    val resourceId: Int,
    val tint: Color?
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val modifier = Modifier.size(sizeDp.dp)
        val painter = DrawableResources.load(resourceId)
        val context = LocalContext.current
        val name = context.resources.getResourceName(resourceId)
        // A null tint applies no filter. Otherwise the tint's alpha is scaled by content alpha,
        // and SrcIn keeps the drawable's shape but replaces its colours. For example, opaque red
        // at content alpha 1 gives a solid red silhouette.
        Image(
            painter = painter,
            contentDescription = name,
            modifier = modifier,
            contentScale = ContentScale.Fit,
            colorFilter = tint?.copy(alpha = LocalContentAlpha.current * tint.alpha)
                ?.let { applied -> ColorFilter.tint(applied, BlendMode.SrcIn) }
        )
    }
}
