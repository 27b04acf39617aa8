package app.cart2

/**
 * Result mapper of CartManager.deleteCartItem: once the server has taken the new count, the cart
 * line cartItemNo gets it (a count of 0 drops the line). The response data is passed on unchanged.
 */
class CartItemCountHandler(
    private val cartManager: CartManager,
    private val originCount: Int,
    private val cartItemNo: String,
) : (Any) -> Any? {
    override fun invoke(data: Any): Any? {
        val items = cartManager.cartItems
        val index = items.indexOfFirst { it.cartItemNo == cartItemNo }
        if (index >= 0) {
            if (originCount <= 0) items.removeAt(index) else items[index] = items[index].copy(count = originCount)
        }
        return data
    }
}
