package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.EmailVerificationCodeQueryAdapter
import app.graphql.adapters2.VariantAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.request.UserCenterSsoV2EmailVerificationCodeRequest

data class GetEmailVerificationCodeMutation(
    val input: UserCenterSsoV2EmailVerificationCodeRequest,
) : GraphQlMutation {
    override fun adapter(): ModeDispatcher = Adapters.adapterOf(EmailVerificationCodeQueryAdapter)
    override fun id(): String = "992be1eacdc76a107b17cbd054f55b5ec6901f78810b58adb6e3b726832ee4db"
    /**
     * The selection asks only for success, so the response carries that flag and nothing else.
     */
    override fun document(): String =
        "mutation GetEmailVerificationCode(\$input: UserCenterSsoV2EmailVerificationCodeRequest!) { getEmailVerificationCode(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    override fun name(): String = "GetEmailVerificationCode"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Written under the key input to match $input. VariantAdapter.emailIdpAdapter then writes
        // the request object as the value.
        writer.name("input")
        Adapters.adapterOf(VariantAdapter.emailIdpAdapter).toJson(writer, customScalarAdapters, input)
    }
}
