/*
 * Defines the Apollo mutation that binds a user to a client member. serializeVariables writes the
 * AddClientMemberInput as the input variable. UserBindClientMemberAdapter then reads the reply
 * into UserBindClientMemberData. The operation name, id and document are constants, so only the
 * input differs between instances.
 */
package app.model4

import app.graphql.adapter2.UserBindClientMemberAdapter
import app.graphql.adapters2.InputAdapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.request.AddClientMemberInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UserBindClientMemberMutation(
    val input: AddClientMemberInput
) : Mutation<UserBindClientMemberData> {
    override fun adapter(): Adapter<UserBindClientMemberData> {
        return UserBindClientMemberAdapter.obj()
    }

    /**
     * Returns the constant operation id that Apollo gets alongside the document text below.
     */
    override fun id(): String {
        return "c2c766702bd619d32127fb241426e9d5e768efffe7c327bd9569c3a19e45bf86"
    }

    override fun document(): String {
        // The reply is a LoginOutput made of an authCode and a token. The token's fields are
        // selected through UserCenterSsoV2TokenDataFields, which is nested inside
        // LoginOutputFields. Both fragments are defined after the operation, because GraphQL
        // requires every spread fragment to appear in the same document.
        return "mutation UserBindClientMember(\$input: AddClientMemberInput!) { userBindClientMember(input: \$input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // clientMemberIdAdapter writes the input object under the key input, which matches \$input
        // in document().
        InputAdapters.clientMemberIdAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "UserBindClientMember"
    }

    /**
     * The root is a field named data of type Mutation, built the same way as in BindCardMutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
