/*
 * Describes the ChangePhone GraphQL mutation, which sends one ChangePhoneInput and reads back only
 * a success flag. Apollo takes the document, name and id from here, writes the input through
 * serializeVariables, and parses the reply with the adapter into ChangePhoneData.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.ChangePhoneMutationAdapter
import app.graphql.adapters2.InputAdapters
import app.request.ChangePhoneInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class ChangePhoneMutation(
    val input: ChangePhoneInput
) : Mutation<ChangePhoneData> {
    override fun adapter() = ChangePhoneMutationAdapter.obj()

    override fun document() =
        "mutation ChangePhone(${'$'}input: ChangePhoneInput!) { changePhone(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name() = "ChangePhone"

    override fun id() = "3550390406eb741155244b8aa21a4ab2a1110b4c0eb253d08609f15b4978641c"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key must equal the input variable of the document; that variable is typed
        // ChangePhoneInput!, so it is required and a request without it is rejected under GraphQL
        // rules.
        writer.name("input")
        InputAdapters.phoneVerifyAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
