/*
 * Wraps the createPaymentSlipV2 mutation result as Apollo mutation data, printed under the plain
 * label Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class CreatePaymentSlipV2Data(
    val createPaymentSlipV2: CreatePaymentSlipV2
) : Mutation.Data {
    override fun toString(): String = "Data(createPaymentSlipV2=$createPaymentSlipV2)"
}
