/*
 * Adapts a call in Compose's compiled argument form (composer, changed flags, a defaults bitmask)
 * to Material's Surface: each argument whose bit is set in the mask falls back to a fixed default,
 * and the content lambda is invoked with the current composer.
 */
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.state.invokeComposable

/** Material's Surface in the compiled form the balance screen calls it. */
object SurfaceComposables {
    /** [defaults] bits 1 shape, 3 contentColor, 4 border and 5 elevation mark the arguments not given. */
    fun Surface(
        modifier: Modifier, shape: Shape?, color: Color, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        // A set bit means the argument was not given; e.g. defaults = 40 (bits 3 and 5) gives
        // contentColorFor(color) and 0.dp elevation, while shape and border stay as passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A null shape falls back to RectangleShape even when its bit says it was given.
        Surface(
            modifier,
            if (given(1) && shape != null) shape else RectangleShape,
            color,
            if (given(3)) Color(contentColor.toULong()) else contentColorFor(color),
            if (given(4)) border else null,
            if (given(5)) elevation.dp else 0.dp,
        ) { content.invoke(currentComposer, 0) }
    }
}
