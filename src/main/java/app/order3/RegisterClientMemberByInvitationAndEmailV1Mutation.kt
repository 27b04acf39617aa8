package app.order3

import F4.Adapters
import F4.CustomScalarAdapters
import F4.Mutation
import H8.g_2
import J4.JsonWriter
import api.input.RegisterClientMemberByInvitationAndEmailInput
import app.graphql.adapter.RegisterMemberAdapter2
import app.graphql.adapters.GraphqlAdapter

/**
 * Two mutations with equal input compare equal.
 */
data class RegisterClientMemberByInvitationAndEmailV1Mutation(
    val input: RegisterClientMemberByInvitationAndEmailInput,
) : Mutation {
    override fun b(): String =
        "1d99e5ee21f41e55277a4f3cd942ddff868d95ade04b24d8204b0bdcc2c0f7d7"

    /**
     * The response reads only success from Response; any other field must be added to
     * ResponseFields.
     */
    override fun c(): String =
        "mutation RegisterClientMemberByInvitationAndEmailV1(\$input: RegisterClientMemberByInvitationAndEmailV1Input!) { registerClientMemberByInvitationAndEmailV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name(): String =
        "RegisterClientMemberByInvitationAndEmailV1"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // This name must match the input variable declared in the mutation text.
        writer.name("input")
        Adapters.b(GraphqlAdapter.LevelAdapter)
            .toJson(writer, customScalarAdapters, input)
    }

    override fun a(): g_2 =
        Adapters.b(RegisterMemberAdapter2)
}
