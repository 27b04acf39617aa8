/*
 * Wraps the single UpdateCartItemsNameAndPriceV1 payload as Apollo mutation data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class CartItemsNameAndPriceUpdate(
    val payload: UpdateCartItemsNameAndPriceV1
) : Mutation.Data {
  /**
   * Prints the payload under its response field name.
   */
  override fun toString(): String = "Data(updateCartItemsNameAndPriceV1=$payload)"
}
