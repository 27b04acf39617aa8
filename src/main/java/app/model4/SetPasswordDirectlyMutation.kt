/*
 * Defines the Apollo mutation that sets a password directly, with no code step. It gives the
 * operation name, a fixed id, and a document that takes one required input and selects success
 * through the ResponseFields fragment. SetPasswordDirectlyMutationAdapter parses the reply into
 * SetPasswordDirectlyData. serializeVariables writes the input whenever Apollo builds the request,
 * and equality and hash depend only on that input.
 */
package app.model4

import app.graphql.adapter2.SetPasswordDirectlyMutationAdapter
import app.graphql.adapters2.InputAdapters
import app.request.SetPasswordDirectlyInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class SetPasswordDirectlyMutation(val input: SetPasswordDirectlyInput) : Mutation<SetPasswordDirectlyData> {
    override fun name(): String = "SetPasswordDirectly"

    // Operation id
    override fun id(): String = "bcf799502f733bff00699d855cf8328c5be98705a93991f147c53e7a71d36420"

    // Operation document
    override fun document(): String = "mutation SetPasswordDirectly(\$input: SetPasswordDirectlyInput!) { setPasswordDirectly(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    // Response adapter
    override fun adapter(): Adapter<SetPasswordDirectlyData> = SetPasswordDirectlyMutationAdapter.obj()

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key must equal the $input name in the document string, because GraphQL binds
        // variables by name.
        writer.name("input")
        // Writes the SetPasswordDirectlyInput as the JSON object value of input; the document
        // marks it non-null, so the server rejects a request without it.
        InputAdapters.passwordAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetPasswordDirectlyMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "SetPasswordDirectlyMutation(input=$input)"
    }

    /**
     * Builds a root field named data with the Mutation object type, under which the response is
     * read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
