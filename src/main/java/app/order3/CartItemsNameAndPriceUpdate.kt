package app.order3

/**
 * Wraps the cart name-and-price update payload as one response data value.
 */
data class CartItemsNameAndPriceUpdate(
    val payload: UpdateCartItemsNameAndPriceV1
) : F4.u_2 {
  /**
   * Prints under the label "Data", not the class name.
   */
  override fun toString(): String = "Data(updateCartItemsNameAndPriceV1=$payload)"
}
