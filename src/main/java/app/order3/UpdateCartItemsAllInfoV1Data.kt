/*
 * Apollo response data for the `updateCartItemsAllInfoV1` mutation, wrapping its CartItemsUpdate
 * result; `toString` prints `Data(...)`.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class UpdateCartItemsAllInfoV1Data(
  val updateCartItemsAllInfoV1: CartItemsUpdate
) : Mutation.Data {
  override fun toString(): String = "Data(updateCartItemsAllInfoV1=$updateCartItemsAllInfoV1)"
}
