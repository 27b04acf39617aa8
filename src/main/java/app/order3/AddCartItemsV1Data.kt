/*
 * Holds the result of the addCartItemsV1 mutation as Apollo mutation data.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class AddCartItemsV1Data(
    val addCartItemsV1: AddCartItemsSummary,
) : Mutation.Data {
    override fun toString(): String = "Data(addCartItemsV1=$addCartItemsV1)"
}
