/*
 * Defines the Apollo mutation getNewPhoneCodeByClientMember, which takes one
 * UserCenterSsoV2PhoneVerificationCodeRequest as its non-null input. serializeVariables writes
 * that input, and adapter() reads the reply into GetNewPhoneCodeData. The document selects no
 * sub-fields, because the field returns a scalar that GetNewPhoneCodeData holds as a String.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.NewPhoneCodeAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2PhoneVerificationCodeRequest
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class GetNewPhoneCodeByClientMemberMutation(
    // 输入参数
    val input: UserCenterSsoV2PhoneVerificationCodeRequest,
) : Mutation<GetNewPhoneCodeData> {
    override fun adapter(): Adapter<GetNewPhoneCodeData> {
        return NewPhoneCodeAdapter.obj()
    }

    override fun name(): String {
            return "GetNewPhoneCodeByClientMember"
        }

    override fun id(): String {
            return "e8a65430d2e53b3d3f34855aef54c0f4a00a274ed26af5e98b1aecfd2220337b"
        }

    override fun document(): String {
            // ${'$'} produces the literal $input, and name() supplies the operation name inside
            // the text.
            return "mutation ${name()}(${'$'}input: UserCenterSsoV2PhoneVerificationCodeRequest!) { getNewPhoneCodeByClientMember(input: ${'$'}input) }"
        }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // Written under the key input to match $input. VariantAdapter.idpPhoneAdapter.obj()
        // encodes the request object.
        VariantAdapter.idpPhoneAdapter.obj().toJson(writer, customScalarAdapters, this@GetNewPhoneCodeByClientMemberMutation.input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
