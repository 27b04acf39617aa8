/*
 * Apollo mutation result holding takeawayCancelAlterUserOrderV1's non-null
 * TakeawayCancelAlterOrderData.
 */
package app.order3

import com.apollographql.apollo.api.Mutation

data class TakeawayCancelAlterUserOrderData(
    val takeawayCancelAlterUserOrderV1: TakeawayCancelAlterOrderData,
) : Mutation.Data
