package ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** Dims the content while it is pressed. */
fun Modifier.pressedAlpha(pressed: Boolean): Modifier = alpha(if (pressed) 0.5f else 1f)

/** A click without the ripple, reporting presses to [interactionSource]. */
fun Modifier.noRippleClickable(interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
    clickable(interactionSource, indication = null, onClick = onClick)

/** A shadow of [elevation] dp. */
fun Modifier.shadowed(elevation: Int): Modifier = shadow(elevation.dp)

/** One line of text, cut with an ellipsis. */
@Composable
fun EllipsisText(text: String, modifier: Modifier, style: TextStyle, color: Color) =
    Text(text, modifier, color = color, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)

/** A picture loaded from [url]; [placeholder] while it loads or when there is no url, [error] when it fails. */
@Composable
fun NetworkImage(url: String?, modifier: Modifier, placeholder: Painter, error: Painter) =
    AsyncImage(model = url, contentDescription = null, modifier = modifier, placeholder = placeholder, error = error, fallback = placeholder)

/** The drawable [resId] tinted with [tint]. */
@Composable
fun TintedIcon(resId: Int, modifier: Modifier, tint: Color) = Icon(painterResource(resId), contentDescription = null, modifier = modifier, tint = tint)
