package app.model4

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlMutation
import app.graphql.adapter2.PhoneVerificationCodeAdapter3
import app.graphql.adapters2.VariantAdapter
import app.json.JsonWriter
import app.request.UserCenterSsoV2PhoneVerificationCodeRequest

data class GetPhoneVerificationCodeMutation(
    val input: UserCenterSsoV2PhoneVerificationCodeRequest,
): GraphQlMutation {
    /**
     * Operation name; it must match the name declared in document().
     */
    override fun name() = "GetPhoneVerificationCode"

    override fun id() = "be30645863bff38e45101229916e9e87e5dfb2898f44420d9699e9aec3517c3d"

    /**
     * The backslash escapes Kotlin templating so the query text keeps the literal $input variable.
     */
    override fun document() =
        "mutation GetPhoneVerificationCode(\$input: UserCenterSsoV2PhoneVerificationCodeRequest!) { getPhoneVerificationCode(input: \$input) }"

    /**
     * Decodes the response; the variables use a separate adapter below.
     */
    override fun adapter() = Adapters.obj(PhoneVerificationCodeAdapter3)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must match the $input variable in document().
        writer.name("input")
        Adapters.obj(VariantAdapter.idpPhoneAdapter).writeTo(writer, customScalarAdapters, value = input)
    }
}
