/*
 * Holds the single result of the ackNotificationMessageV1 mutation as Apollo mutation data,
 * printed under the plain label Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class AckNotificationMessageV1Data(
    val ackNotificationMessageV1: AckNotificationResult
) : Mutation.Data {
    override fun toString(): String = "Data(ackNotificationMessageV1=$ackNotificationMessageV1)"
}
