package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.BindCardResponseAdapter
import app.graphql.adapters2.InputAdapters
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.request.CardRequestInput

data class BindCardMutation(
    val input: CardRequestInput
) : GraphQlMutation {
    override fun responseAdapter(): ModeDispatcher {
        return Adapters.b(BindCardResponseAdapter)
    }

    override fun operationId(): String {
        // This is returned as a fixed value. Nothing here derives it from document(), so editing
        // the mutation text leaves it unchanged.
        return "171b754271235c8493f4fb545f423e06c2bee85525194a5d2a582843be2316d3"
    }

    override fun document(): String {
        // Only resultCode and resultDescription are selected, matching the two fields of BindCard.
        return "mutation BindCard(\$input: CardRequestInput!) { bindCard(input: \$input) { ...BindCardOutputFields } }  fragment BindCardOutputFields on BindCardOutput { resultCode resultDescription }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The key must match the non-null $input variable and be written before its value.
        Adapters.b(InputAdapters.cardOutsideNoAdapter).writeTo(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        // This must equal the operation name inside document().
        return "BindCard"
    }
}
