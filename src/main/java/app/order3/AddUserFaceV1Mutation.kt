package app.order3

import api.input.AddUserFaceInput
import app.dispatch2.ModeDispatcher
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.adapter.AddUserFaceMutationAdapter
import app.graphql.adapters.CompositeAdapter
import app.json.JsonWriter

/**
 * Identified only by its input. Equal inputs give equal mutations with the same hash.
 */
class AddUserFaceV1Mutation(
val input: AddUserFaceInput
) : GraphQlMutation {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddUserFaceV1Mutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int = input.hashCode()

    override fun adapter(): ModeDispatcher = Adapters.obtain(
    AddUserFaceMutationAdapter
    )

    /**
     * Must match the operation name AddUserFaceV1 in getDocument.
     */
    override fun name(): String = "AddUserFaceV1"

    override fun getOperationId(): String =
    "dfd5d0043030019e2856edcc53fbf9fe08253f33de5917fe7dac27f5e5702080"

    override fun getDocument(): String =
    "mutation AddUserFaceV1(\$input: AddUserFaceV1Input!) { addUserFaceV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Written under "input", the variable the document declares non-null, so a value is always
    // sent.
    writer.name("input")
    Adapters.obtain(CompositeAdapter.base64InputAdapter).toJson(writer, customScalarAdapters, input)
}

override fun toString(): String = "AddUserFaceV1Mutation(input=$input)"
}
