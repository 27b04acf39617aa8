/*
 * Holds the mutation's one result field as Apollo mutation data. toString labels it Data rather
 * than using the class name.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class RegisterClientMemberByInvitationAndEmailV1Data(
    val registerClientMemberByInvitationAndEmailV1: RegisterMemberResult,
) : Mutation.Data {
    override fun toString(): String =
        "Data(registerClientMemberByInvitationAndEmailV1=$registerClientMemberByInvitationAndEmailV1)"
}
