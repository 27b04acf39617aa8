package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.UserBindClientMemberAdapter
import app.graphql.adapters2.InputAdapters
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.request.AddClientMemberInput

data class UserBindClientMemberMutation(
    val input: AddClientMemberInput
) : GraphQlMutation {
    override fun responseAdapter(): ModeDispatcher {
        return Adapters.b(UserBindClientMemberAdapter)
    }

    override fun operationId(): String {
        // This is returned as a fixed value. Nothing here derives it from document(), so editing
        // the mutation text leaves it unchanged.
        return "c2c766702bd619d32127fb241426e9d5e768efffe7c327bd9569c3a19e45bf86"
    }

    override fun document(): String {
        // The selection goes through LoginOutputFields, so the reply carries authCode and the
        // token fields listed in UserCenterSsoV2TokenDataFields.
        return "mutation UserBindClientMember(\$input: AddClientMemberInput!) { userBindClientMember(input: \$input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The key must match the non-null $input variable, and it must be written before its
        // value.
        Adapters.b(InputAdapters.clientMemberIdAdapter).writeTo(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        // This must equal the operation name inside document().
        return "UserBindClientMember"
    }
}
