/*
 * Adds a scaling graphics layer only when the scale differs from 1.
 */
package app.ui6

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

object ListUtils {

    fun scale(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float
    ): Modifier {
        // Either factor differing from 1 is enough; at 1 by 1 the modifier comes back unchanged,
        // with no layer added.
        return if (scaleX != 1f || scaleY != 1f) {
            modifier.graphicsLayer(
                scaleX = scaleX,
                scaleY = scaleY
            )
        } else {
            modifier
        }
    }

}
