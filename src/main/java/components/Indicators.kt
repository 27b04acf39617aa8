/*
 * Two compiled-form entry points, each running its content through invokeComposable with the
 * caller's composer and changed flags. One draws a circular progress indicator that may be sized,
 * the other a drawable icon in a given tint.
 */
package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

object Indicators {
    /** A progress indicator; a [size] of 0 (or bit 2 of [defaults]) keeps the default size. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun Indicator(modifier: Modifier?, color: Long, size: Float, strokeWidth: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            val base = modifier ?: Modifier
            // Only a positive size becomes a square size modifier; zero or less keeps the
            // indicator's own size, and a null modifier starts from Modifier.
            CircularProgressIndicator(if (size > 0f) base.size(size.dp) else base)
        }
}

object DrawableIcons {
    /** The drawable [iconRes] tinted [tint]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "FunctionName")
    fun Icon(iconRes: Int, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { Icon(painterResource(iconRes), null, modifier ?: Modifier, tint) }
}
