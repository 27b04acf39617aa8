/*
 * Defines the Apollo mutation that changes a password with a code. It supplies the operation name,
 * a fixed id, the query text whose ResponseFields fragment selects success, and the adapter that
 * parses the reply into ChangePasswordByCodeData. When Apollo sends it, serializeVariables writes
 * the single input variable, and equals and hashCode rest solely on that input, so mutations with
 * equal inputs are interchangeable.
 */
package app.model4

import app.graphql.adapter2.ChangePasswordByCodeAdapter
import app.graphql.adapters2.InputAdapters
import app.request.ChangePasswordByCodeInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class ChangePasswordByCodeMutation(val input: ChangePasswordByCodeInput) : Mutation<ChangePasswordByCodeData> {
    override fun name(): String = "ChangePasswordByCode"

    // Operation id
    override fun id(): String = "65958d5cabf4f33ea3eb255524a765fa2af1a58f0b5a0ccdbe56eb801c3e4270"

    // Operation document
    override fun document(): String = "mutation ChangePasswordByCode(\$input: ChangePasswordByCodeInput!) { changePasswordByCode(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    // Response adapter
    override fun adapter(): Adapter<ChangePasswordByCodeData> = ChangePasswordByCodeAdapter.obj()

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // This key must match the $input variable declared in the document string, or GraphQL
        // cannot bind the value to the mutation argument.
        writer.name("input")
        // The obj() wrapper writes the ChangePasswordByCodeInput as the JSON object that follows
        // the input name.
        InputAdapters.accountAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasswordByCodeMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "ChangePasswordByCodeMutation(input=$input)"
    }

    /**
     * Builds a root field named data whose type is the Mutation object type; the response is read
     * from beneath it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
