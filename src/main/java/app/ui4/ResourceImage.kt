/*
 * Renders a drawable resource as a Material icon, using the resource's full name from the
 * context's resources as its content description.
 */
package app.ui4

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.cart.detail.DrawableResources

/**
 * Loads a drawable by resource id and renders it as an icon with the given tint.
 */
class ResourceImage(
    val resourceId: Int,
    val tint: Color,
    val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val painter = DrawableResources.load(resourceId)
        val context = LocalContext.current
        val name = context.resources.getResourceName(resourceId)
        // The tint's own alpha is multiplied by the ambient content alpha. For example, tint alpha
        // 0.5 under content alpha 0.74 draws at 0.37.
        Icon(
            painter = painter,
            contentDescription = name,
            modifier = modifier,
            tint = tint.copy(alpha = LocalContentAlpha.current * tint.alpha)
        )
    }
}
