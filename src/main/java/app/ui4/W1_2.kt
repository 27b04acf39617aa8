package app.ui4

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/**
 * Material's Divider(modifier, color, thickness, startIndent) under the R8 name the compiled-form
 * lists call it by; bits 1, 2 and 3 of [defaults] keep the colour, thickness and indent at theirs.
 */
object W1_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            val thick = if (defaults and 4 != 0) 1.dp else thickness.dp
            val indent = if (defaults and 8 != 0) 0.dp else startIndent.dp
            if (defaults and 2 != 0) Divider(modifier ?: Modifier, thickness = thick, startIndent = indent)
            else Divider(modifier ?: Modifier, Color(color.toULong()), thick, indent)
        }
}
