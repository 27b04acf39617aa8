package app.order3

import api.input.RegisterAndBindClientMemberByInvitationAndUserInput
import app.graphql.adapter.RegisterMemberAdapter
import app.graphql.adapters.GraphqlAdapter

data class RegisterAndBindClientMemberByInvitationAndUserV1Mutation(
    val input: RegisterAndBindClientMemberByInvitationAndUserInput
): F4.s_2 {
    override fun a(): H8.g_2 =
        F4.c_2.b(RegisterMemberAdapter)

    override fun b(): String =
        "0ab26b62163af4c639f2621ff5d0a331085cd207b4f503f3de3b8d7ca91046a7"

    /**
     * Includes the fragments TokenV1Fields spreads; dropping one leaves that spread unresolved.
     */
    override fun c(): String =
        "mutation RegisterAndBindClientMemberByInvitationAndUserV1(\$input: RegisterAndBindClientMemberByInvitationAndUserV1Input!) { registerAndBindClientMemberByInvitationAndUserV1(input: \$input) { ...TokenV1Fields } }  fragment AccessTokenV1Fields on AccessTokenV1 { expireAt expireIn token tokenType }  fragment RefreshTokenV1Fields on RefreshTokenV1 { expireAt expireIn token }  fragment TokenV1Fields on TokenV1 { accessToken { ...AccessTokenV1Fields } refreshToken { ...RefreshTokenV1Fields } }"

    /**
     * Writes the single input variable the query text declares.
     */
    override fun d(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2
    ) {
        // This key must match the $input variable declared in the query text.
        writer.p0("input")
        F4.c_2.b(GraphqlAdapter.TakeawayAdapter).u(
            writer,
            customScalarAdapters,
            input
        )
    }

    /**
     * Must match the operation name declared in the query text.
     */
    override fun name(): String =
        "RegisterAndBindClientMemberByInvitationAndUserV1"
}
