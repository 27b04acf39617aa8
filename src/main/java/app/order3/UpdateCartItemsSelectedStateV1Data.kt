/*
 * Response root for the updateCartItemsSelectedStateV1 mutation, holding the returned
 * UpdateCartItemsSelectedState; toString prints it as Data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class UpdateCartItemsSelectedStateV1Data(val updateCartItemsSelectedStateV1: UpdateCartItemsSelectedState) : Mutation.Data {
    override fun toString(): String = "Data(updateCartItemsSelectedStateV1=$updateCartItemsSelectedStateV1)"
}
