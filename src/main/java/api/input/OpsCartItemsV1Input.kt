/*
 * Combines CartBasicV1Input with an untyped list of cart items.
 */
package api.input

data class OpsCartItemsV1Input(
    val basic: CartBasicV1Input,
    val cartItems: List<*>,
)
