/*
 * Describes the UserBindClientMemberWithPassword GraphQL mutation to the Apollo runtime.
 * serializeVariables writes the input under the key input, and adapter() names the parser that
 * produces UserBindClientMemberData2. document(), id(), name() and rootField() describe the
 * operation itself. The reply selects an authCode and a token carrying access and refresh data.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.UserBindMemberDataAdapter
import app.graphql.adapters2.InputAdapters
import app.request.BindClientMemberByPasswordInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UserBindClientMemberWithPasswordMutation(
    val input: BindClientMemberByPasswordInput
): Mutation<UserBindClientMemberData2> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This key must match $input in document(); the adapter then writes the
        // BindClientMemberByPasswordInput value.
        writer.name("input")
        input.let {
            InputAdapters.passwordLoginAdapter.obj()
                .toJson(writer, customScalarAdapters, it)
        }
    }
    override fun adapter(): Adapter<UserBindClientMemberData2> =
         UserBindMemberDataAdapter.obj()
    override fun id(): String = "5b4f9b65d6c095fc64c3e68449b0c2c2e2ab078214afcaa0dde67ce32c0d0b37"
    override fun document(): String =
        "mutation UserBindClientMemberWithPassword(\$input: BindClientMemberByPasswordInput!) { userBindClientMemberWithPassword(input: \$input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"
    override fun name(): String = "UserBindClientMemberWithPassword"

    /**
     * The root type is Mutation here, where the query file uses Query.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
