/*
 * Describes a GraphQL mutation that takes one required GetVerificationCodeByVerificationIdInput
 * and selects only success from the response. Apollo writes the input through serializeVariables
 * and decodes the reply with MailVerificationCodeAdapter into GetMailVerificationCodeData. As a
 * data class, two mutations with equal input are equal.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter2.MailVerificationCodeAdapter
import app.graphql.adapters2.InputAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.GetVerificationCodeByVerificationIdInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class GetMailVerificationCodeByVerificationIdMutation(
    val input: GetVerificationCodeByVerificationIdInput,
) : Mutation<GetMailVerificationCodeData> {
    override fun adapter() = MailVerificationCodeAdapter.obj()
    override fun id()= "6ed68b62513a96f4cfe677aba050cc2eec24c99633bf5f9f179283bbe143c373"
    /**
     * ${'$'} inserts a literal dollar sign, so the sent text reads $input.
     */
    override fun document()= "mutation GetMailVerificationCodeByVerificationId(${'$'}input: GetVerificationCodeByVerificationIdInput!) { getMailVerificationCodeByVerificationId(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // This name must match the $input variable declared in document(), and it has to be
        // written before the value that follows.
        writer.name("input")
        InputAdapters.verificationIdAdapter.obj().toJson(writer, customScalarAdapters, value = input)
    }

    override fun name()= "GetMailVerificationCodeByVerificationId"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
