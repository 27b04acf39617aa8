package components

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.state.invokeComposable
import coil.compose.AsyncImage

/** Icons and images of the compiled-form screens: a drawable resource or an image loaded from a URL. */
object ImageComposables {
    /** A drawable icon in tint (bit 2 of defaults: the content colour). */
    @JvmStatic
    fun drawableIcon(resId: Int, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        drawableIcon(resId, modifier, if (defaults and 4 != 0) Color.Unspecified else Color(tint.toULong()), composer, changed, defaults)

    fun drawableIcon(resId: Int, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            Icon(painterResource(resId), null, modifier ?: Modifier, if (tint == Color.Unspecified) LocalContentColor.current else tint)
        }

    /** A drawable as an image with a colour filter (bit 4 of defaults: full alpha). */
    @JvmStatic
    fun tintedIcon(
        resId: Int, modifier: Modifier?, contentDescription: String?, alignment: Alignment?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        Image(
            painterResource(resId), contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
            ContentScale.Fit, if (defaults and 16 != 0) 1f else alpha, colorFilter,
        )
    }

    /** An image loaded from url; a null argument keeps AsyncImage's default. */
    @JvmStatic
    fun networkImage(
        url: String, modifier: Modifier?, contentDescription: String?, alignment: Alignment?, placeholder: Any?, error: Any?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        AsyncImage(
            model = url, contentDescription = contentDescription, modifier = modifier ?: Modifier,
            alignment = alignment ?: Alignment.Center, contentScale = contentScale ?: ContentScale.Fit,
            alpha = if (alpha == 0f) 1f else alpha, colorFilter = colorFilter,
            placeholder = asPainter(placeholder), error = asPainter(error),
        )
    }

    /** A painter from a Painter or a drawable resource id; anything else gives null. */
    @Composable
    private fun asPainter(value: Any?): Painter? = when (value) {
        is Painter -> value
        is Int -> painterResource(value)
        else -> null
    }
}
