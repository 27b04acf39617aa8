/*
 * Invokes the callback with the Product held in the Compose state: kinds 0 and 2 pass its
 * productId and return Unit, while the others pass the product and return the callback's result
 * cast to Boolean.
 */
package app.binding

import app.order.model.Product
import androidx.compose.runtime.State as ComposeModifierState

class ValueAction(
    private val callback: (Any) -> Any,
    private val state: ComposeModifierState<*>,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0, 2 -> {
                val product = state.value as Product?
                callback(product!!.productId)
                Unit
            }
            else -> {
                val product = state.value as Product?
                callback(product!!) as Boolean
            }
        }
    }
}
