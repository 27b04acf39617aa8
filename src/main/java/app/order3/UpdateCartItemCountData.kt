/*
 * Mutation result wrapping the updateCartItemCountV1 payload; toString prints it as Data with that
 * single field.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class UpdateCartItemCountData(
    val updateCartItemCountV1: UpdateCartItemCountV1
) : Mutation.Data {
    override fun toString(): String = "Data(updateCartItemCountV1=$updateCartItemCountV1)"
}
