/*
 * Mutation result wrapping the createUserOrderV2 payload; toString prints it as Data with that one
 * field.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class CreateUserOrderData(
    val createUserOrderV2: CreateUserOrderV2
) : Mutation.Data {
    override fun toString(): String = "Data(createUserOrderV2=$createUserOrderV2)"
}
