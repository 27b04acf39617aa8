package u0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.state.invokeComposable

/** R8 name of material3's IconKt as the compiled-form screens call it: a = Icon(painter, contentDescription, modifier, tint). */
object D0_2 {
    /** Bit 3 of defaults: the content colour as tint. */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        a(painter, contentDescription, modifier, if (defaults and 8 != 0) Color.Unspecified else Color(tint.toULong()), composer, changed, defaults)

    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            Icon(painter, contentDescription, modifier ?: Modifier, if (tint == Color.Unspecified) LocalContentColor.current else tint)
        }
}
