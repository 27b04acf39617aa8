/*
 * Defines the UnbindCard mutation for the Apollo runtime. It writes one UnbindCardRequestInput
 * through InputAdapters.cardIdAdapter and reads back only success via ResponseFields. The reply is
 * decoded into UnbindCardData through UnbindCardAdapter. Two instances are equal when their inputs
 * are equal.
 */
package app.model4

import app.graphql.adapter2.UnbindCardAdapter
import app.graphql.adapters2.InputAdapters
import app.request.UnbindCardRequestInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class UnbindCardMutation(val input: UnbindCardRequestInput) : Mutation<UnbindCardData> {
    // Adapter for the response data
    override fun adapter(): Adapter<UnbindCardData> = UnbindCardAdapter.obj()

    // Operation id
    override fun id(): String = "04e4373481fe058c473c6a837af27bff49f68539fc2afb0059c331326b2daf49"

    // Operation document
    override fun document(): String = """mutation UnbindCard(${'$'}input: UnbindCardRequestInput!) { unbindCard(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"""

    // Serializes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match the $input variable declared in document(). The input object follows
        // immediately.
        writer.name("input")
        // cardIdAdapter writes the input's fields as a nested object, which must fit the
        // UnbindCardRequestInput! type in the document.
        InputAdapters.cardIdAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * This must match the operation name in document().
     */
    override fun name(): String = "UnbindCard"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnbindCardMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "UnbindCardMutation(input=$input)"
    }

    /**
     * The root field is a fixed "data" field on the Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
