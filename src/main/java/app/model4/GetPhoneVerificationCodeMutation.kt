/*
 * Describes the GetPhoneVerificationCode GraphQL mutation for Apollo. The client sends the
 * document text or the fixed id, writes the input request as the only variable, and decodes the
 * reply with PhoneVerificationCodeAdapter3 into PhoneVerificationCodeData3.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter2.PhoneVerificationCodeAdapter3
import app.graphql.adapters2.VariantAdapter
import com.apollographql.apollo.api.json.JsonWriter
import app.request.UserCenterSsoV2PhoneVerificationCodeRequest
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class GetPhoneVerificationCodeMutation(
    val input: UserCenterSsoV2PhoneVerificationCodeRequest,
): Mutation<PhoneVerificationCodeData3> {
    override fun name() = "GetPhoneVerificationCode"

    /**
     * Fixed operation id that lets a server recognise this operation without parsing the document
     * text.
     */
    override fun id() = "be30645863bff38e45101229916e9e87e5dfb2898f44420d9699e9aec3517c3d"

    /**
     * The document declares input as non-null, so serializeVariables writes it every time.
     */
    override fun document() =
        "mutation GetPhoneVerificationCode(\$input: UserCenterSsoV2PhoneVerificationCodeRequest!) { getPhoneVerificationCode(input: \$input) }"

    override fun adapter() = PhoneVerificationCodeAdapter3.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The input is written through VariantAdapter.idpPhoneAdapter; the withDefaultValues flag
        // is not read here.
        VariantAdapter.idpPhoneAdapter.obj().toJson(writer, customScalarAdapters, value = input)
    }

    /**
     * Builds the root field as data of type Mutation, with no arguments or selections set.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
