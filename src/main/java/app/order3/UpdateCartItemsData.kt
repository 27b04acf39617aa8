/*
 * Apollo response data for the cart update mutation, wrapping its single updateCartItemsV1 result.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class UpdateCartItemsData(
  val updateCartItemsV1: UpdateCartItemsV1
) : Mutation.Data {
  override fun toString(): String = "Data(updateCartItemsV1=$updateCartItemsV1)"
}
