/*
 * Defines the VerifyBindUser GraphQL mutation for Apollo. It sends VerifyBindUserInput as the
 * "input" variable and reads back only a success flag through the ResponseFields fragment.
 * adapter() parses that reply into VerifyBindUserData. Equality and hash follow the input, so
 * equal inputs describe the same request.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.VerifyBindUserDataAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.VerifyBindUserInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public class VerifyBindUserMutation(
    public val input: VerifyBindUserInput,
) : Mutation<VerifyBindUserData> {
    /**
     * obj() makes the data adapter also read the enclosing JSON object.
     */
    override public fun adapter(): Adapter<VerifyBindUserData> = VerifyBindUserDataAdapter.obj()

    override public fun id(): String = "8b32987c827bb6103793f4eaee13a4c9b933c19d01d745a8bf9c2407c1ac3a9b"

    override public fun document(): String =
            "mutation VerifyBindUser(\$input: VerifyBindUserInput!) { verifyBindUser(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override public fun name(): String = "VerifyBindUser"

    /**
     * Writes the variable name, and clientMemberTokenAdapter then writes the VerifyBindUserInput
     * object as its value. This adapter comes from VariantAdapter, not from InputAdapters as in
     * the login and code-binding mutations. withDefaultValues is not read.
     */
    override public fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        VariantAdapter.clientMemberTokenAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyBindUserMutation) return false
        if (input != other.input) return false
        return true
    }

    override public fun hashCode(): Int = input.hashCode()

    override public fun toString(): String = "VerifyBindUserMutation(input=$input)"

    /**
     * Root field named "data" of type Mutation with no sub-selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
