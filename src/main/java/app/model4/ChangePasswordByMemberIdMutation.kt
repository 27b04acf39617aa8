/*
 * Describes the ChangePasswordByMemberId mutation. The caller supplies a
 * ChangePasswordByMemberIdInput, and serializeVariables writes it under the input key. The adapter
 * from adapter() then reads the response into ChangePasswordByMemberIdData, and the selection asks
 * only for a success flag. Two mutations with equal input are equal and hash alike.
 */
package app.model4

import app.graphql.adapter2.ChangePasswordMutationAdapter2
import app.graphql.adapters2.InputAdapters
import app.request.ChangePasswordByMemberIdInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class ChangePasswordByMemberIdMutation(
    val input: ChangePasswordByMemberIdInput
) : Mutation<ChangePasswordByMemberIdData> {
    override fun adapter(): Adapter<ChangePasswordByMemberIdData> {
        return ChangePasswordMutationAdapter2.obj()
    }

    /**
     * Fixed operation id for lookup by id; it has to stay in step with the text in document().
     */
    override fun id(): String {
        return "20e44e0627d3dff1caa222f2d0b705f1b3d24657c1559894f0eb1e4050e20b22"
    }

    override fun document(): String {
        // The input variable is declared non-null, so a value always has to be sent; the
        // ResponseFields fragment selects only success.
        return ("mutation ChangePasswordByMemberId(\$input: ChangePasswordByMemberIdInput!) { changePasswordByMemberId(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }")
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key has to match $input in document(). The value is written straight after it as a
        // JSON object through InputAdapters.safeCodeAdapter wrapped by obj().
        writer.name("input")
        InputAdapters.safeCodeAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangePasswordByMemberIdMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        return "ChangePasswordByMemberId"
    }

    override fun toString(): String {
        return "ChangePasswordByMemberIdMutation(input=$input)"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
