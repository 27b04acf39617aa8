package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.state.invokeComposable

/** Material's Icon with a painter, for code in compiled form (bit 0 of defaults: the default modifier). */
object IconView {
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { Icon(painter, description, if (defaults and 1 != 0) Modifier else modifier ?: Modifier, tint) }
}
