/*
 * Describes the UpdateClientMemberInfo GraphQL mutation to Apollo. It pairs the operation text,
 * name and fixed id with the writer for its single input variable.
 * UpdateClientMemberInfoMutationAdapter turns the reply into UpdateClientMemberInfoData. Apollo
 * invokes serializeVariables during request building and adapter() on the response.
 */
package app.model4

import app.graphql.adapter2.UpdateClientMemberInfoMutationAdapter
import app.graphql.adapters2.VariantAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.UpdateClientMemberInfoInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UpdateClientMemberInfoMutation(
    val input: UpdateClientMemberInfoInput,
) : Mutation<UpdateClientMemberInfoData> {
    override fun adapter(): Adapter<UpdateClientMemberInfoData> = UpdateClientMemberInfoMutationAdapter.obj()
    override fun id(): String = "40a560cd3bee93fdd1bb703b6537b2977bb39aad7b04d25ee6f2cb98644ffa34"
    /**
     * Only the success flag is selected, so callers learn whether the update went through and
     * nothing about the updated member.
     */
    override fun document(): String =
        "mutation UpdateClientMemberInfo(\$input: UpdateClientMemberInfoInput!) { updateClientMemberInfo(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    override fun name(): String = "UpdateClientMemberInfo"

    /**
     * Serializes input under the input key with VariantAdapter.nameAdapter; withDefaultValues has
     * no effect here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        VariantAdapter.nameAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
