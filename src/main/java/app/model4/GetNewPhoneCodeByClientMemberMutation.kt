package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.GraphQlApi.GraphQlMutation
import app.graphql.Json.JsonWriter
import app.graphql.adapter2.NewPhoneCodeAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2PhoneVerificationCodeRequest

/**
 * The mutation field has no selection set, so the response carries a bare scalar.
 */
data class GetNewPhoneCodeByClientMemberMutation(
    // 输入参数
    val input: UserCenterSsoV2PhoneVerificationCodeRequest,
) : GraphQlMutation {
    override fun adapter(): ModeDispatcher {
        return Adapters.adapterOf(NewPhoneCodeAdapter)
    }

    override val name: String
        get() {
            return "GetNewPhoneCodeByClientMember"
        }

    override val id: String
        get() {
            // Fixed string, not derived from document, so editing the mutation text leaves it
            // unchanged.
            return "e8a65430d2e53b3d3f34855aef54c0f4a00a274ed26af5e98b1aecfd2220337b"
        }

    override val document: String
        get() {
            return "mutation ${name}(${'$'}input: UserCenterSsoV2PhoneVerificationCodeRequest!) { getNewPhoneCodeByClientMember(input: ${'$'}input) }"
        }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The key must stay "input" to match $input in document. The value goes through
        // idpPhoneAdapter.
        Adapters.adapterOf(VariantAdapter.idpPhoneAdapter).write(writer, customScalarAdapters, this@GetNewPhoneCodeByClientMemberMutation.input)
    }
}
