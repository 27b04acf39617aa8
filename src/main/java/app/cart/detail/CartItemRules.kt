package app.cart.detail

import app.order.model.CartProduct
import app.order.model.Product

/** Cart line rules that CartManager's section limit and stock checks count with. */
object CartItemRules {
    /** A cart line counts against the section of the product whose menu section it was added from. */
    fun isInSameSection(item: CartProduct, product: Product): Boolean =
        item.menuSectionId == product.attachInfo.sectionId
}
