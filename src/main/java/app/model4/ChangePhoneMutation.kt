package app.model4

import api.Adapters
import api.CustomScalarAdapters
import api.GraphQlMutation
import json.JsonWriter
import app.graphql.adapter2.ChangePhoneMutationAdapter
import app.graphql.adapters2.InputAdapters
import app.request.ChangePhoneInput

data class ChangePhoneMutation(
    val input: ChangePhoneInput
) : GraphQlMutation {
    /**
     * Response adapter for the success-only selection in the document below.
     */
    override fun adapter() = Adapters.objectAdapter(ChangePhoneMutationAdapter)

    override fun document() =
        "mutation ChangePhone(${'$'}input: ChangePhoneInput!) { changePhone(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun name() = "ChangePhone"

    override fun operationId() = "3550390406eb741155244b8aa21a4ab2a1110b4c0eb253d08609f15b4978641c"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key must match the non-null $input variable in the document; the document asks back
        // only success.
        writer.name("input")
        Adapters.objectAdapter(InputAdapters.phoneVerifyAdapter).writeTo(writer, customScalarAdapters, input)
    }
}
