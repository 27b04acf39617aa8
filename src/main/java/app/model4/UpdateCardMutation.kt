package app.model4

import api.Adapters
import api.CustomScalarAdapters
import api.GraphQlMutation
import json.JsonWriter
import app.graphql.adapter2.UpdateCardAdapter
import app.graphql.adapters2.InputAdapters
import app.request.UpdateCardRequestInput

data class UpdateCardMutation(
    val input: UpdateCardRequestInput
) : GraphQlMutation {
    /**
     * Response adapter for the success-only selection in the document below.
     */
    override fun adapter() = Adapters.objectAdapter(UpdateCardAdapter)

    override fun document() =
        "mutation UpdateCard(${'$'}input: UpdateCardRequestInput!) { updateCard(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name() = "UpdateCard"

    override fun operationId() = "9b80f6603a4e9ca0cdc97866846f1d4dfa045ab3e655c10beb381cff2b10f748"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key must match the non-null $input variable in the document; the document asks back
        // only success.
        writer.name("input")
        Adapters.objectAdapter(InputAdapters.cardStatusAdapter).writeTo(writer, customScalarAdapters, input)
    }
}
