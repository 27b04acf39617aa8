package app.order3

data class CartListV1Data(
    val cartListV1: CartListV1
) : F4.u_2 {
    /**
     * The text always starts with Data, whatever the cart list holds.
     */
    override fun toString(): String = "Data(cartListV1=$cartListV1)"
}
