package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.UpdateClientMemberInfoMutationAdapter
import app.graphql.adapters2.VariantAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.request.UpdateClientMemberInfoInput

data class UpdateClientMemberInfoMutation(
    val input: UpdateClientMemberInfoInput,
) : GraphQlMutation {
    /**
     * UpdateClientMemberInfoMutationAdapter parses the response, which carries only the success
     * flag from ResponseFields.
     */
    override fun adapter(): ModeDispatcher = Adapters.adapterOf(UpdateClientMemberInfoMutationAdapter)
    override fun id(): String = "40a560cd3bee93fdd1bb703b6537b2977bb39aad7b04d25ee6f2cb98644ffa34"
    override fun document(): String =
        "mutation UpdateClientMemberInfo(\$input: UpdateClientMemberInfoInput!) { updateClientMemberInfo(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    override fun name(): String = "UpdateClientMemberInfo"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must be written before its value, and it must match $input in the document. That
        // variable is declared non-null, so input is always sent.
        writer.name("input")
        Adapters.adapterOf(VariantAdapter.nameAdapter).toJson(writer, customScalarAdapters, input)
    }
}
