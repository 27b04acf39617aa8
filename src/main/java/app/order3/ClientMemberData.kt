package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

/**
 * equals and hashCode still come from the single property; only the printed form changes.
 */
data class ClientMemberData(
    val data: UpdateClientMemberResult,
) : Mutation.Data {
    // Printed under the operation's Data type name.
    override fun toString(): String = "Data(updateClientMemberByInvitationV1=$data)"
}
