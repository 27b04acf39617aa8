package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.state.invokeComposable

/** Material's Icon in compiled form; bit 3 of [defaults] leaves the tint to the content colour. */
object Icons {
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) {
            if (defaults and 8 != 0) Icon(painter, description, modifier ?: Modifier)
            else Icon(painter, description, modifier ?: Modifier, Color(tint.toULong()))
        }
}
