/*
 * Describes the RegisterClientMemberByInvitationAndEmailV1 mutation for Apollo. The constructor's
 * input is written as the single $input variable. The document asks only for the response's
 * success field. RegisterMemberAdapter2 reads the reply into
 * RegisterClientMemberByInvitationAndEmailV1Data.
 */
package app.order3

import api.input.RegisterClientMemberByInvitationAndEmailInput
import app.graphql.adapter.RegisterMemberAdapter2
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * Data-class equality compares input, so two mutations with equal input are equal.
 */
data class RegisterClientMemberByInvitationAndEmailV1Mutation(
    val input: RegisterClientMemberByInvitationAndEmailInput,
) : Mutation<RegisterClientMemberByInvitationAndEmailV1Data> {
    /**
     * The root type here is Mutation, whereas the query classes use Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun id(): String =
        "1d99e5ee21f41e55277a4f3cd942ddff868d95ade04b24d8204b0bdcc2c0f7d7"

    override fun document(): String =
        "mutation RegisterClientMemberByInvitationAndEmailV1(\$input: RegisterClientMemberByInvitationAndEmailV1Input!) { registerClientMemberByInvitationAndEmailV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name(): String =
        "RegisterClientMemberByInvitationAndEmailV1"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes the key "input" and then its value through RegisterClientMemberAdapter. The key
        // must match $input in the document and must be written before the value.
        writer.name("input")
        GraphqlAdapter.RegisterClientMemberAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<RegisterClientMemberByInvitationAndEmailV1Data> =
        RegisterMemberAdapter2.obj()
}
