/*
 * Serves two callbacks from one class, and which one runs is fixed by the constructor that was
 * used. Variant 0 is a DisposableEffect body: it hides the software keyboard when one is given,
 * writes colorValue into the state, and returns a FlagResetEffect over that state. Variant 1 is a
 * draw body: it stores a derived float into the state, then draws with colorValue and the
 * drawable.
 */
package app.navigation3

import android.graphics.drawable.Drawable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.cart.detail.PainterUtilsKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.W
import androidx.compose.ui.graphics.drawscope.c
import androidx.compose.ui.graphics.drawscope.m
import androidx.compose.ui.platform.SoftwareKeyboardController

class EffectOrDrawBehindLambda : Function1<Any, Any> {
    val variant: Int
    val colorValue: Long
    val content: Any?
    val floatState: MutableState<Any?>

    @Suppress("UNCHECKED_CAST")
    constructor(
        colorValue: Long,
        content: Drawable,
        floatState: MutableFloatState,
    ) {
        this.variant = 1
        this.colorValue = colorValue
        this.content = content
        this.floatState = floatState as MutableState<Any?>
    }

    constructor(
        content: SoftwareKeyboardController?,
        colorValue: Long,
        floatState: MutableState<Any?>,
    ) {
        this.variant = 0
        this.content = content
        this.colorValue = colorValue
        this.floatState = floatState
    }

    override fun invoke(obj: Any): Any {
        return when (variant) {
            0 -> {
                val effectContent = content as SoftwareKeyboardController?
                obj as DisposableEffectScope
                // A null controller is allowed, and the state write and the returned effect happen
                // either way.
                if (effectContent != null) {
                    effectContent.hide()
                }
                setColor(floatState, colorValue)
                FlagResetEffect(4, floatState)
            }

            else -> {
                val drawable = content as Drawable
                val state = floatState as MutableFloatState
                val drawScope = obj as DrawScope
                // Low 32 bits of the packed size hold the height.
                state.floatValue =
                    Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) - drawScope.W(18)
                // The state is written before this line and read again for the drawable call, so
                // both uses see one value. For example, a height of 100f with W(18) returning 36f
                // stores 64f, which toInt passes on as 64.
                val size = T0.e_2.a(drawScope.c(), state.floatValue)
                DrawScope.m(
                    drawScope,
                    colorValue,
                    0L,
                    size,
                    0.0f,
                    null,
                    122
                )
                PainterUtilsKt.drawDrawable(
                    drawScope, drawable, 0, state.floatValue.toInt(), 0, 0, 58
                )
                Unit
            }
        }
    }
}
