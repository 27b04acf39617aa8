/*
 * Describes the GetEmailVerificationCode GraphQL mutation to Apollo. It bundles the operation
 * text, name and fixed id with the code that writes its one input variable.
 * EmailVerificationCodeQueryAdapter decodes the reply into EmailVerificationCodeData. Apollo calls
 * serializeVariables for the request and adapter() for the response.
 */
package app.model4

import app.graphql.adapter2.EmailVerificationCodeQueryAdapter
import app.graphql.adapters2.VariantAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.UserCenterSsoV2EmailVerificationCodeRequest
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class GetEmailVerificationCodeMutation(
    val input: UserCenterSsoV2EmailVerificationCodeRequest,
) : Mutation<EmailVerificationCodeData> {
    override fun adapter(): Adapter<EmailVerificationCodeData> = EmailVerificationCodeQueryAdapter.obj()
    override fun id(): String = "992be1eacdc76a107b17cbd054f55b5ec6901f78810b58adb6e3b726832ee4db"
    /**
     * The selection asks for nothing but the success flag, so the reply reports only whether the
     * code request succeeded.
     */
    override fun document(): String =
        "mutation GetEmailVerificationCode(\$input: UserCenterSsoV2EmailVerificationCodeRequest!) { getEmailVerificationCode(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    override fun name(): String = "GetEmailVerificationCode"

    /**
     * Writes the input key through VariantAdapter.emailIdpAdapter; withDefaultValues is ignored,
     * so the written JSON depends only on input.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        VariantAdapter.emailIdpAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
