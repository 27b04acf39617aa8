package app.cart2

/**
 * Result mapper of CartManager.loadCartProducts (the delete-items mutation): the deleted cart lines
 * leave the cart once the server has confirmed. The response data is passed on unchanged.
 */
class DispatchLambda(
    private val cartManager: CartManager,
    private val cartItemNos: List<String>?,
) : (Any) -> Any? {
    override fun invoke(data: Any): Any? {
        val removed = cartItemNos.orEmpty()
        cartManager.cartItems.removeAll { it.cartItemNo in removed }
        return data
    }
}
