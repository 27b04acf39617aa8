/*
 * Describes the UpdateUserInfo GraphQL mutation to Apollo. It gives the operation text, name and
 * fixed id, writes its one input variable, and names UpdateUserInfoAdapter to build
 * UpdateUserInfoData from the reply. Apollo uses serializeVariables when sending and adapter()
 * when reading.
 */
package app.model4

import app.graphql.adapter2.UpdateUserInfoAdapter
import app.graphql.adapters2.VariantAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.NameOnlyInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateUserInfoMutation(
    val input: NameOnlyInput,
) : Mutation<UpdateUserInfoData> {
    override fun adapter(): Adapter<UpdateUserInfoData> = UpdateUserInfoAdapter.obj()
    override fun id(): String = "d6cc2e1bbd6b7d365ad8943d5856a306e0fd951d4a19fcb61370baa3e27a07e9"
    /**
     * The server-side variable type is UserCenterUserV1UpdateUserInfoRequest, while the Kotlin
     * side sends a NameOnlyInput. Only the success flag comes back.
     */
    override fun document(): String =
        "mutation UpdateUserInfo(\$input: UserCenterUserV1UpdateUserInfoRequest!) { updateUserInfo(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    override fun name(): String = "UpdateUserInfo"

    /**
     * Writes the input key via VariantAdapter.nameOnlyAdapter, ignoring withDefaultValues.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        VariantAdapter.nameOnlyAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
