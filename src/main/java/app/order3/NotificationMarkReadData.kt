/*
 * Mutation result data wrapping the notificationMarkReadV1 field; toString prints the generic Data
 * label also used by HomeData and OrderReviewData.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class NotificationMarkReadData(
    val notificationMarkReadV1: NotificationMarkReadResult
) : Mutation.Data {
    override fun toString(): String = "Data(notificationMarkReadV1=$notificationMarkReadV1)"
}
