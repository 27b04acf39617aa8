package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A page's top edge: below the status bar, then [top] more. */
fun Modifier.screenPadding(top: Dp): Modifier = statusBarsPadding().padding(top = top)

fun Modifier.screenPadding(top: Int): Modifier = screenPadding(top.dp)

/** A page's bottom edge: above the navigation bar. */
fun Modifier.safeArea(): Modifier = navigationBarsPadding()

/** A top bar's shadow, drawn only once the content under it has scrolled. */
fun Modifier.scrolledShadow(isScrolled: Boolean): Modifier = if (isScrolled) shadow(4.dp) else this

/** A card's proportions: 280 x 180 lying (horizontal layout), 160 x 248 standing. */
fun Modifier.cardOrientation(horizontal: Boolean): Modifier =
    aspectRatio(if (horizontal) 280f / 180f else 160f / 248f)

/** A card face: [content] clipped to [shape]. */
@Composable
fun CardSurface(modifier: Modifier = Modifier, shape: Shape, content: @Composable () -> Unit) {
    Box(modifier.clip(shape)) { content() }
}

/** [content] fading in when [visible] turns true and out when it turns false. */
@Composable
fun FadeVisibility(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) { content() }
}

/** An on/off switch. */
@Composable
fun StatusSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Switch(checked = checked, onCheckedChange = onCheckedChange)
}

@Composable
fun rememberSnackbarHostState(): SnackbarHostState = remember { SnackbarHostState() }
