package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource

/**
 * The app's shared composables. Java callers use the compiled form (composer, changed flags and the
 * default-argument mask after the arguments); a colour left unspecified keeps the image's own.
 */
object ComposeComponents {
    /** An icon button: the drawable [iconRes], tinted with [color], calling [onClick]. */
    @Composable @JvmStatic @JvmName("IconWithLabel")
    fun IconWithLabel(
        iconRes: Int,
        modifier: Modifier = Modifier,
        contentModifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) {
        IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            Icon(painterResource(iconRes), null, contentModifier, if (color.isSpecified) color else LocalContentColor.current)
        }
    }

    /** The drawable [resourceId] (resolved for the current locale and configuration), tinted with [color]. */
    @Composable @JvmStatic @JvmName("LocalizedResourceImage")
    fun LocalizedResourceImage(resourceId: Int, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
        Image(painterResource(resourceId), null, modifier, colorFilter = if (color.isSpecified) ColorFilter.tint(color) else null)
    }
}
