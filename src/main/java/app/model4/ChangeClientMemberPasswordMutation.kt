/*
 * Defines the ChangeClientMemberPassword GraphQL mutation for the Apollo runtime. The runtime
 * writes the single input variable through serializeVariables and sends it with document() or
 * id(). It then decodes the reply into ChangeClientMemberPasswordData through adapter(). The
 * document pulls in the ResponseFields fragment, so the reply carries only success. Equality and
 * hashing depend only on input, so two instances built from equal inputs count as the same
 * operation.
 */
package app.model4

import app.graphql.adapter2.ChangePasswordMutationAdapter
import app.graphql.adapters2.InputAdapters
import app.request.ChangeClientMemberPasswordInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class ChangeClientMemberPasswordMutation(val input: ChangeClientMemberPasswordInput) :
    Mutation<ChangeClientMemberPasswordData> {
    // Adapter for the response data
    override fun adapter(): Adapter<ChangeClientMemberPasswordData> = ChangePasswordMutationAdapter.obj()

    // Operation id
    override fun id(): String = "de4d3c216dffb5f9bb672ea7c841ff77aa75beebb4284be04d0d81ce86597d21"

    // Operation document
    override fun document(): String = """mutation ChangeClientMemberPassword(${'$'}input: ChangeClientMemberPasswordInput!) { changeClientMemberPassword(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"""

    // Serializes the variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must be written before the value, and it must match the $input variable declared
        // in document(), or the server cannot bind the argument.
        writer.name("input")
        // The input object is written by the shared changePasswordAdapter from InputAdapters,
        // wrapped with obj() so it is emitted as a nested JSON object.
        InputAdapters.changePasswordAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * This must match the operation name in document().
     */
    override fun name(): String = "ChangeClientMemberPassword"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeClientMemberPasswordMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "ChangeClientMemberPasswordMutation(input=$input)"
    }

    /**
     * The root field is a fixed "data" field on the Mutation object type, with no arguments or
     * selections added here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
