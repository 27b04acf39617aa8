/*
 * Defines the Apollo mutation that unregisters a client member. Its document passes one required
 * input and selects permanentUnregisterTime from the result, and UnregisterClientMemberAdapter
 * turns the reply into UnregisterClientMemberData. serializeVariables writes the input as the only
 * variable. equals and hashCode depend only on that input, so two mutations built from equal
 * inputs count as one and the same.
 */
package app.model4

import app.graphql.adapter2.UnregisterClientMemberAdapter
import app.graphql.adapters2.InputAdapters
import app.request.UnregisterClientMemberInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class UnregisterClientMemberMutation(val input: UnregisterClientMemberInput) : Mutation<UnregisterClientMemberData> {
    /**
     * Matches the operation name declared in the document string.
     */
    override fun name(): String = "UnregisterClientMember"

    // Operation id
    override fun id(): String = "df1698eabd8dd4f9f73276848f5776a983b7c01ea05485014eac908e1389973b"

    // Operation document
    override fun document(): String = "mutation UnregisterClientMember(\$input: UnregisterClientMemberInput!) { unregisterClientMember(input: \$input) { ...UnregisterClientMemberOutputFields } }  fragment UnregisterClientMemberOutputFields on UnregisterClientMemberOutput { permanentUnregisterTime }"

    // Response adapter
    override fun adapter(): Adapter<UnregisterClientMemberData> = UnregisterClientMemberAdapter.obj()

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // This key must match $input in c().
        writer.name("input")
        // Writes the UnregisterClientMemberInput as the JSON object value after the input key; the
        // document types it UnregisterClientMemberInput!, so it must always be present.
        InputAdapters.passwordOnlyAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnregisterClientMemberMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "UnregisterClientMemberMutation(input=$input)"
    }

    /**
     * Reports a root field named data typed as Mutation, the parent under which the response
     * fields are read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
