package app.model4

import api.Adapters
import api.CustomScalarAdapters
import api.GraphQlMutation
import json.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.EmailCodeByMemberIdAdapter
import app.graphql.adapters2.InputAdapters
import app.request.GetEmailCodeByMemberIdInput

data class GetEmailCodeByMemberIdMutation(
    val input : GetEmailCodeByMemberIdInput
) : GraphQlMutation {
    override fun adapter() : ModeDispatcher = Adapters.objectAdapter( EmailCodeByMemberIdAdapter)

    /**
     * Pieces are joined with no separator, so the spaces kept inside each literal are part of the
     * query text.
     */
    override fun document() : String = "mutation GetEmailCodeByMemberId(" +
            "${'$'}input: GetEmailCodeByMemberIdInput!) { getEmailCodeByMemberId(input: ${'$'}input) { " +
            "...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name(): String = "GetEmailCodeByMemberId"

    override fun operationId(): String = "51167f935ee72f778d80e35291754047a0483c629ea9bb0cf6f4b57f001f866c"

    override fun serializeVariables(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters) {
        // The key must match the non-null $input variable declared in the document.
        writer.name("input")
        Adapters.objectAdapter(InputAdapters.clientMemberAdapter).writeTo(writer,customScalarAdapters,input)
    }
}
