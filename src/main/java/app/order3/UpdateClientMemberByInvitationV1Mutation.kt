package app.order3

import api.input.UpdateClientMemberByInvitationV1Input
import app.graphql.adapter.InvitationUpdateResultAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter

data class UpdateClientMemberByInvitationV1Mutation(
    val input: UpdateClientMemberByInvitationV1Input
) : GraphQlMutation {

    override fun name(): String = "UpdateClientMemberByInvitationV1"

    override val operationId: String
        get() = "dfd8a61c5dbfcaed48b039d136b332de11d39440811fcfadcad753b8b901561c"

    /**
     * Only success is selected from Response, so the result carries a flag and no member data.
     */
    override val document: String
        get() = "mutation UpdateClientMemberByInvitationV1(\$input: UpdateClientMemberByInvitationV1Input!) { updateClientMemberByInvitationV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The input goes out under the name "input" through invitationInputAdapter, matching the
        // non-null \$input variable in document.
        Adapters.adapterOf(IndexedGraphQlAdapter.invitationInputAdapter)
            .writeTo(writer, customScalarAdapters, input)
    }

    /**
     * The result is parsed by InvitationUpdateResultAdapter, which must read the success field.
     */
    override val adapter get() = Adapters.adapterOf(InvitationUpdateResultAdapter)
}
