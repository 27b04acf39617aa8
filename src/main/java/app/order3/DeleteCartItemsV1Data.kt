/*
 * Response payload of the cart item deletion mutation, whose toString prints the shorter label
 * Data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class DeleteCartItemsV1Data(
    val deleteCartItemsV1: DeleteCartItemsV1
) : Mutation.Data {
    override fun toString(): String = "Data(deleteCartItemsV1=$deleteCartItemsV1)"
}
