package app.ui6

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import tags.CompositeTags
import tags.Tags

object ListUtils {
    fun concat(first: Tags, second: Tags): Tags {
        // An empty operand is dropped, so a CompositeTags is built only when both sides have tags.
        return if (first.isEmpty() && second.isEmpty()) {
            second
        } else if (first.isEmpty()) {
            second
        } else if (second.isEmpty()) {
            first
        } else {
            CompositeTags(arrayOf(first, second))
        }
    }

    fun scale(
        modifier: Modifier,
        scaleX: Float,
        scaleY: Float
    ): Modifier {
        // At scale 1 on both axes the modifier is returned as is, so no graphics layer is added.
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
