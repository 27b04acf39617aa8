package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

/**
 * Holds the SyncPaymentResult as a GraphQL mutation's data; toString prints it under
 * syncPaymentV1.
 */
data class SyncPaymentData(
    val syncPaymentV1: SyncPaymentResult,
) : Mutation.Data {
    override fun toString(): String = "Data(syncPaymentV1=$syncPaymentV1)"
}
