/*
 * Writes one float into a shared MutableFloatState, taken from whatever argument the kind expects.
 * Kind 1 takes a Float as it is, and kind 0 takes the y of a LayoutCoordinates' position in the
 * root. Kinds 2, 3 and any other value take the height of a DrawScope's size. Every branch returns
 * Unit, and an argument of the wrong type fails its cast.
 */
package app.binding

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.functions.Function1
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

// Merged lambdas, selected by kind; each stores a float taken from its argument

class FloatSetterLambda(
    @JvmField val floatState: MutableFloatState, @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // positionInRoot is read again on every call, so the stored y follows each new
                // layout position passed in.
                val coordinates = o as LayoutCoordinates
                // Low 32 bits of the packed offset
                val value = coordinates.positionInRoot().y
                floatState.floatValue = value
            }
            1 -> {
                val value = o as Float
                floatState.floatValue = value
            }
            2 -> {
                // Kinds 2, 3 and the fallback are identical and store only the height, never the
                // width.
                val drawScope = o as DrawScope
                // Low 32 bits of the packed size
                val value = drawScope.size.height
                floatState.floatValue = value
            }
            3 -> {
                val drawScope = o as DrawScope
                val value = drawScope.size.height
                floatState.floatValue = value
            }
            else -> {
                val drawScope = o as DrawScope
                val value = drawScope.size.height
                floatState.floatValue = value
            }
        }
        return Unit
    }
}
