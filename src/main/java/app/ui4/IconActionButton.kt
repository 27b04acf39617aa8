package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.state.invokeComposable

/** The drawable [iconRes] as a button tinted with [tint] on a round [background], calling [onClick] ([ComposeComponents.IconWithLabel]). */
@Composable
fun IconActionButton(iconRes: Int, modifier: Modifier = Modifier, tint: Color = Color.Unspecified, background: Color = Color.Transparent, onClick: () -> Unit) =
    ComposeComponents.IconWithLabel(iconRes, modifier.background(background, CircleShape), color = tint, onClick = onClick)

/** [IconActionButton] in compiled form (AnimatedVisibilityContent): colours packed; bit 1 of [defaults] leaves the modifier out. */
fun IconActionButton(iconRes: Int, modifier: Modifier?, tint: Long, background: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        IconActionButton(iconRes, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, Color(tint.toULong()), Color(background.toULong()), onClick)
    }
