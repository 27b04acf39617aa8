/*
 * Implements a one-argument function whose branch is chosen by variant. Most variants call
 * setColor on the shared state and return an effect object built around that state. The fallback
 * branch reads a text layout instead, and stores a value only when the layout's last line is
 * ellipsized.
 */
package app.navigation3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import app.navigation3.FlagResetEffect as DisposableEffectResult
import app.navigation3.ValueResetEffect as BindingKey
import app.theme.ColorValue

class EffectLambda(
    val state: MutableState<Any?>,
    val color: Long,
    val variant: Int
) : (Any?) -> Any? {

    /**
     * Lets callers give the color first; the object built is the same as with the primary
     * constructor.
     */
    constructor(color: Long, state: MutableState<Any?>, variant: Int) : this(state, color, variant)

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            // Variants 5 and 1 set the color to UNSPECIFIED instead, and return a BindingKey
            // holding the color, with 1 for variant 5 and 0 for variant 1.
            5 -> {
                state.setColor(ColorValue.UNSPECIFIED)
                return BindingKey(color, state, 1)
            }
            3 -> {
                state.setColor(color)
                return DisposableEffectResult(0, state)
            }
            2 ->  {
                state.setColor(color)
                return DisposableEffectResult(3, state)
            }
            0 ->  {
                state.setColor(color)
                return DisposableEffectResult(5, state)
            }
            1 ->  {
                state.setColor(ColorValue.UNSPECIFIED)
                return BindingKey(color, state, 0)
            }
            4 ->  {
                state.setColor(color)
                return DisposableEffectResult(1, state)
            }
            else -> {
                // The fallback branch covers any variant outside 0 to 5. It is the only branch
                // that reads p1, and it always returns Unit.
                val l = (p1 as TextLayoutResult)
                // store the value once the last line gets ellipsized
                if (l.isLineEllipsized(l.lineCount - 1)) state.value = N1.o_2(color)
                return Unit
            }
        }
    }
}
