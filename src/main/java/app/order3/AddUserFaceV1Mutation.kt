/*
 * Describes the AddUserFaceV1 GraphQL mutation for the Apollo runtime: the operation text, its
 * name and id, the adapter that parses the response into AddUserFaceV1Data, and how the one input
 * variable is written out. Two instances are equal when their inputs are equal, and the hash
 * follows the input too.
 */
package app.order3

import api.input.AddUserFaceInput
import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.AddUserFaceMutationAdapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class AddUserFaceV1Mutation(
val input: AddUserFaceInput
) : Mutation<AddUserFaceV1Data> {
    /**
     * Roots the compiled field at the Mutation type under the data key.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddUserFaceV1Mutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun adapter(): Adapter<AddUserFaceV1Data> = AddUserFaceMutationAdapter.obj()

    override fun name(): String = "AddUserFaceV1"

    override fun id(): String =
    "dfd5d0043030019e2856edcc53fbf9fe08253f33de5917fe7dac27f5e5702080"

    override fun document(): String =
    "mutation AddUserFaceV1(\$input: AddUserFaceV1Input!) { addUserFaceV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    /**
     * Writes the key input and then its value through the base64 input adapter, matching the
     * non-null $input parameter that the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CompositeAdapter.base64InputAdapter.obj().toJson(writer, customScalarAdapters, input)
}

override fun toString(): String = "AddUserFaceV1Mutation(input=$input)"
}
