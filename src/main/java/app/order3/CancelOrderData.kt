package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

/**
 * Holds the CancelCartResult as a GraphQL mutation's data; toString labels it
 * cancelUserOrderAndPutBackCartV1 rather than the property name.
 */
data class CancelOrderData(
    val cancelOrderAndPutBackCart: CancelCartResult,
) : Mutation.Data {
    override fun toString(): String = "Data(cancelUserOrderAndPutBackCartV1=$cancelOrderAndPutBackCart)"
}
