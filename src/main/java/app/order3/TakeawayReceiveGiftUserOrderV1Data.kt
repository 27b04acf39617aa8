/*
 * Wraps the single takeawayReceiveGiftUserOrderV1 result of a mutation response as Apollo
 * Mutation.Data, printed under the label Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class TakeawayReceiveGiftUserOrderV1Data(
        val takeawayReceiveGiftUserOrderV1: TakeawayReceiveGiftResult
) : Mutation.Data {
    override fun toString(): String {
        return "Data(takeawayReceiveGiftUserOrderV1=$takeawayReceiveGiftUserOrderV1)"
    }
}
