/*
 * Handles a minus press. It clears pending, then either lowers holder's selected count by one and
 * passes it to selectionRule, or, from D_2.Cart, calls holder.subtitleState.
 */
package app.cart.ui

import app.cart.OrderItemKind as D_2
import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0

class ResetAndNavigateAction(
    val holder: PickerState,
    val from: D_2,
    val enabled: Boolean,
    val editing: Boolean,
    val pending: MutableState<Boolean>

) : Function0<Any> {
    override fun invoke(): Any {
        val selectionCount = holder.selectedIndexState
        pending.value = false
        val forceNavigate = enabled || editing
        val baseCount = holder.count
        // From the cart, reaching the base count (or a forced case) runs the callback instead of decrementing
        if (from != D_2.Cart || (selectionCount.intValue != baseCount + 1 && !forceNavigate)) {
            // Example with baseCount 1 from the cart and no forcing: count 2 runs the callback,
            // while count 3 becomes 2. The count never goes below baseCount.
            if (selectionCount.intValue > baseCount) {
                selectionCount.intValue = selectionCount.intValue - 1
                holder.selectionRule(selectionCount.intValue)
            }
        } else {
            (holder.subtitleState as () -> Any?)()
        }
        return Unit
    }
}
