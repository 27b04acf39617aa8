/*
 * One draw callback with two modes chosen by constructor. Type 0, from the Drawable constructor,
 * writes the full height to yState and a reduced height to heightState. It then calls DrawScope.m
 * with bgColor and a size built from heightState, and draws the drawable at heightState. Type 1,
 * from the endState constructor, reads those states and draws three two-point paths at one x. When
 * both instances share the same states, the type 0 draw must run first for the paths to match the
 * current size.
 */
package app.product.ui

import android.graphics.drawable.Drawable
import app.cart.detail.PainterUtilsKt as PainterUtils
import app.graphics.PathDrawing
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.W
import androidx.compose.ui.graphics.drawscope.c
import androidx.compose.ui.graphics.drawscope.m
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.d
import androidx.compose.ui.graphics.e

class OutlineDrawer : (DrawScope) -> Unit {
    val type: Int
    val bgColor: Long
    val yState: MutableFloatState
    val heightState: MutableFloatState
    /**
     * Holds a Drawable for type 0 and the end MutableFloatState for type 1; invoke casts it
     * according to type.
     */
    val drawable: Any

    constructor(bgColor: Long, yState: MutableFloatState, heightState: MutableFloatState, endState: MutableFloatState) {
        type = 1
        this.bgColor = bgColor
        this.yState = yState
        this.heightState = heightState
        drawable = endState
    }

    constructor(bgColor: Long, drawable: Drawable, yState: MutableFloatState, heightState: MutableFloatState) {
        type = 0
        this.bgColor = bgColor
        this.drawable = drawable
        this.yState = yState
        this.heightState = heightState
    }

    override fun invoke(scope: DrawScope) {
        when (type) {
            0 -> {
                val drawable = this.drawable as Drawable
                // The low 32 bits of the packed size hold the height
                val height = Float.fromBits((scope.c() and 0xffffffffL).toInt())
                yState.floatValue = height
                // For example, with a height of 500 and W(18f) returning 36, heightState becomes
                // 464 while yState keeps 500.
                val contentHeight = Float.fromBits((scope.c() and 0xffffffffL).toInt()) - scope.W(18f)
                val heightState = this.heightState
                heightState.floatValue = contentHeight
                val size = T0.e_2.a(scope.c(), heightState.floatValue)
                DrawScope.m(scope, bgColor, 0L, size, 0.0f, null, 122)
                PainterUtils.drawDrawable(scope, drawable, 0, heightState.floatValue.toInt(), 0, 0, 58)
            }
            else -> {
                val endState = this.drawable as MutableFloatState
                val x = scope.W(30f)
                val firstPath = Path()
                firstPath.e(x, scope.W(72f))
                val yState = this.yState
                firstPath.d(x, yState.floatValue)
                val color = bgColor
                PathDrawing.drawPath(scope, firstPath, color)
                val secondPath = Path()
                val firstEnd = yState.floatValue
                val gap = 24f
                // Each later path starts W(gap) past the previous end, which leaves gaps after
                // yState and after heightState before the next path begins.
                secondPath.e(x, scope.W(gap) + firstEnd)
                val heightState = this.heightState
                secondPath.d(x, heightState.floatValue)
                PathDrawing.drawPath(scope, secondPath, color)
                val thirdPath = Path()
                val secondEnd = heightState.floatValue
                thirdPath.e(x, scope.W(gap) + secondEnd)
                thirdPath.d(x, endState.floatValue)
                PathDrawing.drawPath(scope, thirdPath, color)
            }
        }
    }
}
