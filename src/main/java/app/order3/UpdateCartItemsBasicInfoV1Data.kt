/*
 * Mutation.Data wrapper for the single updateCartItemsBasicInfoV1 result that
 * UpdateCartItemsAdapter2 fills.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class UpdateCartItemsBasicInfoV1Data(
    val updateCartItemsBasicInfoV1: UpdateCartItemsBasicInfoV1
) : Mutation.Data {
    override fun toString(): String = "Data(updateCartItemsBasicInfoV1=$updateCartItemsBasicInfoV1)"
}
