/*
 * Holds the mutation's parsed result, which Apollo builds through the mutation's adapter.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class SmartBuffetPayByOrderNoV1Data(
    val smartBuffetPayByOrderNoV1: SmartBuffetPayByOrderNoV1,
) : Mutation.Data {
    override fun toString(): String = "Data(smartBuffetPayByOrderNoV1=$smartBuffetPayByOrderNoV1)"
}
