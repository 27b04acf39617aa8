/*
 * Turns a Boolean selection into a callback call that carries the Product currently held in the
 * Compose state. Kinds 0 and 2 pass the product first and the others pass the flag first; a null
 * product throws NullPointerException.
 */
package app.binding

import app.order.model.Product
import androidx.compose.runtime.State as ComposeModifierState

class BooleanDispatcher(
    private val callback: (Any, Any) -> Any,
    private val state: ComposeModifierState<*>,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        val isSelected = input as Boolean
        when (kind) {
            0, 2 -> {
                val product = state.value as Product?
                callback(product!!, isSelected)
            }
            else -> {
                val product = state.value as Product?
                callback(isSelected, product!!)
            }
        }
        return Unit
    }
}
