/*
 * Defines the Apollo mutation that binds a card. Apollo calls serializeVariables to write the
 * single input variable, sends the document text to the server, and parses the reply into
 * BindCardData through BindCardResponseAdapter. The only state is the input, so two mutations with
 * equal inputs are equal.
 */
package app.model4

import app.graphql.adapter2.BindCardResponseAdapter
import app.graphql.adapters2.InputAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.request.CardRequestInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class BindCardMutation(
    val input: CardRequestInput
) : Mutation<BindCardData> {
    override fun adapter(): Adapter<BindCardData> {
        return BindCardResponseAdapter.obj()
    }

    override fun id(): String {
        return "171b754271235c8493f4fb545f423e06c2bee85525194a5d2a582843be2316d3"
    }

    override fun document(): String {
        // A fragment selects resultCode and resultDescription, which are the two fields that
        // BindCard holds. The \$ escapes stop Kotlin from treating \$input as a string template.
        return "mutation BindCard(\$input: CardRequestInput!) { bindCard(input: \$input) { ...BindCardOutputFields } }  fragment BindCardOutputFields on BindCardOutput { resultCode resultDescription }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The key written here must match \$input in document(), and cardOutsideNoAdapter writes
        // the CardRequestInput object as its value.
        InputAdapters.cardOutsideNoAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "BindCard"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
