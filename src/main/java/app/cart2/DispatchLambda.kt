package app.cart2

import app.order3.DeleteCartItemsV1Data

/**
 * Result mapper of CartManager.loadCartProducts (the delete-items mutation): the deleted cart lines
 * leave the cart once the server has confirmed, and the cart version the server answers is kept for
 * the next cart request (setRestaurantId holds the cart version, as the first commit's delete result
 * handler, PageSelectedEvent kind 20, sets it). The response data is passed on unchanged.
 */
class DispatchLambda(
    private val cartManager: CartManager,
    private val cartItemNos: List<String>?,
) : (Any) -> Any? {
    override fun invoke(data: Any): Any? {
        (data as? DeleteCartItemsV1Data)?.let { cartManager.setRestaurantId(it.deleteCartItemsV1.cartVersion) }
        val removed = cartItemNos.orEmpty()
        cartManager.cartItems.removeAll { it.cartItemNo in removed }
        return data
    }
}
