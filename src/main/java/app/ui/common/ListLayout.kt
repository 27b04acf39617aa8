package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The navigation bar's inset as padding (bottom only, or the side it stands on). */
@Composable
fun navigationBarPadding(): PaddingValues = WindowInsets.navigationBars.asPaddingValues()

/** The navigation bar's height at the bottom of the screen. */
@Composable
fun navigationBarHeight(): Dp = navigationBarPadding().calculateBottomPadding()

/** A [color] background in [shape], with the content clipped to that shape. */
fun Modifier.clipBackground(color: Color, shape: Shape): Modifier = clip(shape).background(color, shape)
