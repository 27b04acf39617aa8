package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import coil.compose.AsyncImage

/** The product page's widgets: pictures from resources or addresses, and its row modifiers. */

/** A drawable resource as an image, tinted when a tint is given. */
@Composable
fun ResImage(
    id: Int,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    tint: Color? = null,
) = Image(
    painterResource(id), null, modifier, contentScale = contentScale, alpha = alpha,
    colorFilter = tint?.let { ColorFilter.tint(it) },
)

/** A drawable resource as an icon in the given tint. */
@Composable
fun ResIcon(id: Int, modifier: Modifier = Modifier, tint: Color) = Icon(painterResource(id), null, modifier, tint)

/** A picture loaded from its address. */
@Composable
fun AppImage(url: String, modifier: Modifier = Modifier, alpha: Float = 1f) =
    AsyncImage(url, null, modifier, contentScale = ContentScale.Crop, alpha = alpha)

/** A plain text as the styled text the product rows show. */
fun annotatedText(text: String): AnnotatedString = AnnotatedString(text)

/** While enabled, the element takes every touch, so nothing under it (a scrolling list) gets them. */
fun Modifier.interceptTouch(enabled: Boolean): Modifier = if (!enabled) this else pointerInput(Unit) {
    awaitEachGesture {
        while (true) {
            val event = awaitPointerEvent()
            event.changes.forEach { it.consume() }
            if (event.changes.none { it.pressed }) break
        }
    }
}

/** A background of the colour in the shape, with the content clipped to it. */
fun Modifier.roundedBackground(color: Color, shape: Shape): Modifier = clip(shape).background(color, shape)
