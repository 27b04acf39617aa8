package app.model4

import app.graphql.Operation.Adapters
import app.graphql.Operation.CustomScalarAdapters
import app.graphql.Operation.GraphQlMutation
import app.graphql.adapter2.MailVerificationCodeAdapter
import app.graphql.adapters2.InputAdapters
import app.graphql.json.JsonWriter
import app.request.GetVerificationCodeByVerificationIdInput

/**
 * As a data class, equality and hashing follow input.
 */
data class GetMailVerificationCodeByVerificationIdMutation(
    val input: GetVerificationCodeByVerificationIdInput,
) : GraphQlMutation {
    override fun adapter() = Adapters.adapterOf(MailVerificationCodeAdapter)
    override fun documentId()= "6ed68b62513a96f4cfe677aba050cc2eec24c99633bf5f9f179283bbe143c373"
    /**
     * ${'$'} emits a literal dollar sign, because a bare $input would be Kotlin string
     * interpolation.
     */
    override fun document()= "mutation GetMailVerificationCodeByVerificationId(${'$'}input: GetVerificationCodeByVerificationIdInput!) { getMailVerificationCodeByVerificationId(input: ${'$'}input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The field name must match the $input variable declared in document(), and it is written
        // before its value.
        writer.name("input")
        Adapters.adapterOf(InputAdapters.verificationIdAdapter).writeTo(writer, customScalarAdapters, value = input)
    }

    override fun name()= "GetMailVerificationCodeByVerificationId"
}
