/*
 * Carries the deleteNotificationV1 result as the data of the delete mutation's response.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class DeleteNotificationV1Data(val deleteNotificationV1: DeleteNotificationResult) : Mutation.Data {
    override fun toString(): String = "Data(deleteNotificationV1=$deleteNotificationV1)"
}
