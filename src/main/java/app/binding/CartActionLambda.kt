/*
 * Turns two-argument callbacks into MenuViewModel calls, and kind picks the branch. Kind 0 turns a
 * product selection toggle into a cart change or a toast. Kind 1 forwards the valid and invalid
 * cart-number lists as one selection event. Any other kind updates a spec item. Every branch
 * returns Unit, and an argument of the wrong type fails its cast.
 */
package app.binding

import app.cart.CartCheckResult
import app.event.UiEvent
import app.mealplan.CartChangeEvent
import app.mealplan.MenuViewModel
import app.mealplan.SelectedStateChangedEvent
import app.mealplan.ToastEvent
import app.order.model.Product
import app.product.model.ProductSku
import app.order.model.SpecGroup
import app.order.model.SpecItemV1

// Merged lambdas, selected by kind

class CartActionLambda(
    @JvmField val vm: MenuViewModel, @JvmField val kind: Int
) : Uf.n_2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val product = o as Product
                val selected = o1 as Boolean
                val skus = product.skus
                val vm = this.vm
                val event: UiEvent
                if (selected) {
                    // Only selecting is checked: a result count of 0 or less sends a ToastEvent
                    // with result.message instead, so count 0 gives a toast and count 1 gives a
                    // CartChangeEvent marked true.
                    val result: CartCheckResult = vm.checkAvailability(product)
                    event = if (result.count > 0) {
                        CartChangeEvent(product, Hf.r_2.G(skus) as ProductSku?, true)
                    } else {
                        ToastEvent(result.message)
                    }
                } else {
                    // Deselecting skips the availability check and always sends a change marked
                    // false, with the value from Hf.r_2.G for the skus.
                    event = CartChangeEvent(product, Hf.r_2.G(skus) as ProductSku?, false)
                }
                vm.sendEvent(event)
            }
            1 -> {
                val fixValidCartNoList = o as List<*>
                val fixInvalidCartNoList = o1 as List<*>
                val event = SelectedStateChangedEvent(fixValidCartNoList, fixInvalidCartNoList)
                this.vm.sendEvent(event)
            }
            else -> {
                // Reached for every kind other than 0 and 1; the fixed true and 1 are passed to
                // updateSpecItem as they are.
                val spec = o as SpecGroup
                val item = o1 as SpecItemV1
                this.vm.updateSpecItem(spec, item, true, 1)
            }
        }
        return Unit
    }
}
