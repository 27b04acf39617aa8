package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** A drawable resource drawn as an icon; with no [tint] it keeps its own colours. */
@Composable
fun ResIcon(resId: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Icon(painterResource(resId), null, modifier, tint)

/** A vector image (the cart screens' Res.drawable icons) drawn as an icon in its own colours. */
@Composable
fun ResourceIcon(imageVector: ImageVector, modifier: Modifier = Modifier) =
    Icon(imageVector, null, modifier, Color.Unspecified)

/** [ResIcon] under the name the cart rows use (drawable [id], [tint]). */
@Composable
fun ResourceIcon(id: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) = ResIcon(id, modifier, tint)

/** Space above the element. */
fun Modifier.marginTop(top: Dp): Modifier = padding(top = top)

/** An interaction source to hand to clickable, and whether it is pressed now. */
@Composable
fun rememberPressState(): Pair<MutableInteractionSource, Boolean> {
    val source = remember { MutableInteractionSource() }
    return source to source.collectIsPressedAsState().value
}
