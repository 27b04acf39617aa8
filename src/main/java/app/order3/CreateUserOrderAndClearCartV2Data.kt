/*
 * Wraps the one createUserOrderAndClearCartV2 field of a mutation response as Apollo
 * Mutation.Data; toString labels it only Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class CreateUserOrderAndClearCartV2Data(
        val createUserOrderAndClearCartV2: CreateUserOrderAndClearCartV2Input
) : Mutation.Data {
    override fun toString(): String {
        return "Data(createUserOrderAndClearCartV2=$createUserOrderAndClearCartV2)"
    }
}
