/*
 * Describes the UpdateCard GraphQL mutation, which sends one UpdateCardRequestInput and reads back
 * only a success flag. Apollo takes the document, name and id from here, writes the input through
 * serializeVariables, and parses the reply with UpdateCardAdapter into UpdateCardData.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.UpdateCardAdapter
import app.graphql.adapters2.InputAdapters
import app.request.UpdateCardRequestInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateCardMutation(
    val input: UpdateCardRequestInput
) : Mutation<UpdateCardData> {
    override fun adapter() = UpdateCardAdapter.obj()

    /**
     * Shares the ResponseFields fragment, and so the same success-only result shape, with the
     * other mutations.
     */
    override fun document() =
        "mutation UpdateCard(${'$'}input: UpdateCardRequestInput!) { updateCard(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name() = "UpdateCard"

    override fun id() = "9b80f6603a4e9ca0cdc97866846f1d4dfa045ab3e655c10beb381cff2b10f748"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key must equal the input variable of the document, which is declared non-null, so it
        // is written on every call.
        writer.name("input")
        InputAdapters.cardStatusAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
