/*
 * Wraps the cancelUserOrderV1 result as Apollo mutation data, and toString prints it with a plain
 * Data prefix.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class CancelUserOrderV1Data(
    val cancelUserOrderV1: CancelUserOrderV1Info
) : Mutation.Data {
    override fun toString(): String {
        return "Data(cancelUserOrderV1=$cancelUserOrderV1)"
    }
}
