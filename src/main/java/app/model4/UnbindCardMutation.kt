package app.model4

import F4.Adapters
import F4.CustomScalarAdapters
import F4.s_2
import H8.g_2
import J4.JsonWriter
import app.graphql.adapter2.UnbindCardAdapter
import app.graphql.adapters2.InputAdapters
import app.request.UnbindCardRequestInput

/**
 * Unbinds a card described by UnbindCardRequestInput; the response carries only
 * ResponseFields.success.
 */
class UnbindCardMutation(val input: UnbindCardRequestInput) : s_2 {
    // Adapter for the response data
    override fun a(): g_2 = Adapters.b(UnbindCardAdapter.INSTANCE)

    // Operation id
    override fun b(): String = "04e4373481fe058c473c6a837af27bff49f68539fc2afb0059c331326b2daf49"

    // Operation document
    override fun c(): String = """mutation UnbindCard(${'$'}input: UnbindCardRequestInput!) { unbindCard(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"""

    // Serializes the variables
    override fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Key first, then the value from cardIdAdapter; the key must match the $input variable in
        // c().
        writer.p0("input")
        Adapters.b(InputAdapters.cardIdAdapter).u(writer, customScalarAdapters, input)
    }

    override fun name(): String = "UnbindCard"

    /**
     * Equality and hash rest on input alone, so equal inputs give equal mutations.
     */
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
}
