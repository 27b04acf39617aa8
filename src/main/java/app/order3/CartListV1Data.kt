/*
 * Wraps one CartListV1 as Apollo query data; toString prints it under Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class CartListV1Data(
    val cartListV1: CartListV1
) : Query.Data {
    override fun toString(): String = "Data(cartListV1=$cartListV1)"
}
