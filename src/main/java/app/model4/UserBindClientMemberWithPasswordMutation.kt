package app.model4

import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.GraphQlMutation
import json.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.UserBindMemberDataAdapter
import app.graphql.adapters2.InputAdapters
import app.request.BindClientMemberByPasswordInput

data class UserBindClientMemberWithPasswordMutation(
    val input: BindClientMemberByPasswordInput
): GraphQlMutation {
    /**
     * Writes the single variable under the name "input", which must match the $input declared in
     * document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        input.let {
            // The input object is written through InputAdapters.passwordLoginAdapter, which sets
            // its JSON shape.
            Adapters.obj(InputAdapters.passwordLoginAdapter)
                .toJson(writer, customScalarAdapters, it)
        }
    }
    /**
     * A getter, so a new adapter wrapper is built on each access.
     */
    override val responseAdapter: ModeDispatcher
        get() = Adapters.obj(UserBindMemberDataAdapter.instance)
    override val operationId: String = "5b4f9b65d6c095fc64c3e68449b0c2c2e2ab078214afcaa0dde67ce32c0d0b37"
    /**
     * Both fragments must stay defined, because LoginOutputFields spreads
     * UserCenterSsoV2TokenDataFields inside token.
     */
    override val document: String =
        "mutation UserBindClientMemberWithPassword(\$input: BindClientMemberByPasswordInput!) { userBindClientMemberWithPassword(input: \$input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"
    override val name: String = "UserBindClientMemberWithPassword"
}
