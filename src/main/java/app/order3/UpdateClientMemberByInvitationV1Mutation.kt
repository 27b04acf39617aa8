/*
 * Defines an Apollo GraphQL mutation that updates a client member by invitation. It sends one
 * input variable and reads the result into ClientMemberData. Request building and response reading
 * follow the same name, document, variables and adapter steps as the menu calendar query.
 */
package app.order3

import api.input.UpdateClientMemberByInvitationV1Input
import app.graphql.adapter.InvitationUpdateResultAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateClientMemberByInvitationV1Mutation(
    val input: UpdateClientMemberByInvitationV1Input
) : Mutation<ClientMemberData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()


    override fun name(): String = "UpdateClientMemberByInvitationV1"

    override fun id(): String =
        "dfd8a61c5dbfcaed48b039d136b332de11d39440811fcfadcad753b8b901561c"

    /**
     * Selects only success through ResponseFields; any new fragment must be both defined and
     * spread here for the document to validate.
     */
    override fun document(): String =
        "mutation UpdateClientMemberByInvitationV1(\$input: UpdateClientMemberByInvitationV1Input!) { updateClientMemberByInvitationV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // Written right after the input name, as a complete object through obj(), using
        // invitationInputAdapter.
        IndexedGraphQlAdapter.invitationInputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<ClientMemberData> = InvitationUpdateResultAdapter.obj()
}
