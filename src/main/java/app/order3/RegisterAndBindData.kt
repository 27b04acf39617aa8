/*
 * A mutation result holding the token pair; toString prints it under the server field name.
 */
package app.order3

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Mutation

data class RegisterAndBindData(
    val registration: AuthTokenPair
): Mutation.Data {
    override fun toString(): String =
        "Data(registerAndBindClientMemberByInvitationAndUserV1=$registration)"
}
