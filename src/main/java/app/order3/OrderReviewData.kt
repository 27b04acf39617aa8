/*
 * Query result data carrying the order review detail under userOrderReviewUIDetailV1; toString
 * prints it as Data.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

data class OrderReviewData(
    val userOrderReviewUIDetailV1: UserOrderReviewUIDetailV1
) : Query.Data {
    override fun toString(): String = "Data(userOrderReviewUIDetailV1=$userOrderReviewUIDetailV1)"
}
