package app.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A button that is [text] centred on [buttonColor]; the modifier gives its size and shape. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonColor: Color,
    textColor: Color,
    textStyle: TextStyle,
) {
    Box(modifier.background(buttonColor).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Text(text, color = textColor, style = textStyle)
    }
}

/** A shadow of [elevation] dp; 0 draws none. */
fun Modifier.elevated(elevation: Int): Modifier = if (elevation > 0) shadow(elevation.dp) else this

/** Clips what follows (the background included) to [shape]. */
fun Modifier.withShape(shape: Shape): Modifier = clip(shape)

/** Whether [state] has scrolled more than [threshold] dp. */
@Composable
fun isScrolledPast(state: ScrollState, threshold: Int): Boolean =
    state.value > with(LocalDensity.current) { threshold.dp.toPx() }

/** The height of the window, for a sheet that fills it at least. */
@Composable
fun minContentHeight(): Dp = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }
