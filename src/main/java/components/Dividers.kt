package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/**
 * The horizontal divider (material Divider: modifier, color, thickness, start indent) in the
 * compiled form the screens call; bit n of defaults keeps argument n at Divider's default.
 */
object Dividers {
    @JvmStatic
    fun horizontal(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            androidx.compose.material.Divider(
                if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                if (defaults and 2 != 0) androidx.compose.material.MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
                if (defaults and 4 != 0) 1.dp else thickness.dp,
                if (defaults and 8 != 0) 0.dp else startIndent.dp,
            )
        }

    @JvmStatic
    fun Divider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        horizontal(modifier, color, thickness, startIndent, composer, changed, defaults)

    /** The divider with only a modifier and a thickness (in dp, as a [Dp] or a Float) to give. */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Any?, composer: Composer, changed: Int, defaults: Int) =
        horizontal(modifier, 0L, (thickness as? Dp)?.value ?: (thickness as? Float) ?: 1f, 0f, composer, changed,
            (defaults and 1) or 2 or 8 or (if (defaults and 2 != 0) 4 else 0))
}
