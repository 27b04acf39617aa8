/*
 * Implements one function type for two callers, chosen by kind. Kind 0 casts subject to the view
 * model and ignores the receiver. Any other kind casts subject to a Drawable and the receiver to a
 * DrawScope, and a wrong type throws ClassCastException.
 */
package app.groups.ui

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import effects.DisposeAction
import app.cart.detail.drawDrawable

/**
 * Shared body of two lambdas: kind 0 is a DisposableEffect block,
 * any other kind is a drawBehind block.
 */
class EffectOrDrawLambda(
    private val enabled: Boolean,
    private val subject: Any,
    private val option: Boolean,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = subject as AddMealplanInMealGroupViewModel
                if (enabled) {
                    // The load event is sent only when enabled, but the DisposeAction is returned
                    // in both cases.
                    viewModel.sendEvent(LoadGroupsEvent(option))
                }
                return DisposeAction(viewModel, 3)
            }
            else -> {
                val drawable = subject as Drawable
                val drawScope = receiver as DrawScope
                if (enabled) {
                    with(drawScope) {
                        // Alpha is 33 when option is set, otherwise fully opaque at 255; the 12dp
                        // top offset becomes pixels, truncated to an Int.
                        drawDrawable(drawable, top = 12.dp.toPx().toInt(), alpha = if (option) 33 else 255)
                    }
                }
                return Unit
            }
        }
    }
}
