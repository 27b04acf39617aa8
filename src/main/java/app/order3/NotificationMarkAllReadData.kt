/*
 * Implements Apollo Mutation.Data, so a mutation operation can return the
 * notificationMarkAllReadV1 result as its typed response.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class NotificationMarkAllReadData(
    val notificationMarkAllReadV1: NotificationMarkAllReadResult
) : Mutation.Data {
    override fun toString(): String = "Data(notificationMarkAllReadV1=$notificationMarkAllReadV1)"
}
