/*
 * Adapts three untyped callback arguments to cart calls on the view model: branch 0 loads a
 * product into the cart manager, and every other branch updates a spec item.
 */
package app.mealplan

import app.order.model.Product
import app.order.model.SkuVariant
import app.order.model.SpecGroup
import app.order.model.SpecItemV1
import app.cart.CartSource

/** Cart callbacks; [branch] 0 loads a product into the cart, the others update a spec item. */
class CartActionHandler(private val viewModel: MenuViewModel, private val branch: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (branch) {
            0 -> {
                // Returns loadProduct's result directly. p3 must be a non-null String or the cast
                // throws, and quantity falls back to 0 when the product or its count is null.
                return this.viewModel.cartManager.loadProduct(
                    product = p1 as Product?,
                    sku = p2 as SkuVariant?,
                    anchorItemNo = p3 as String,
                    isTakeaway = this.viewModel.isTakeaway,
                    businessScene = viewModel.businessScene,
                    source = CartSource.Cart,
                    quantity = (p1 as Product?)?.count ?: 0,
                )
            }

            1 -> {
                // p3 serves as both the delta flag and the fromOrder value: true gives 1 and false
                // gives 0.
                this.viewModel.updateSpecItem(
                    spec = p1 as SpecGroup,
                    specItem = p2 as SpecItemV1,
                    delta = p3 as Boolean,
                    fromOrder = if (p3) 1 else 0
                )
            }

            else -> {
                this.viewModel.updateSpecItem(
                    spec = p1 as SpecGroup,
                    specItem = p2 as SpecItemV1,
                    delta = p3 as Boolean,
                    fromOrder = if (p3) 1 else 0
                )
            }
        }
    }
}
