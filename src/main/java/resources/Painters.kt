/*
 * Loads a drawable's painter for callers that pass the composer themselves.
 */
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.state.composableValue

/** painterResource(id) for code in compiled form. */
object Painters {
    /**
     * composableValue runs painterResource against the given composer.
     */
    @JvmStatic
    fun painterFor(id: Int, composer: Composer, changed: Int): Painter = composableValue(composer) { painterResource(id) }
}
