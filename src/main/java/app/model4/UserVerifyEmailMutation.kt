/*
 * Describes the Apollo GraphQL mutation that verifies a user's email and answers with login
 * credentials. The caller wraps a UserVerifyEmailInput. Apollo writes that input as the input
 * variable and sends DOCUMENT or the id() value. It then decodes the reply with
 * UserVerifyEmailDataAdapter into UserVerifyEmailData.
 */
package app.model4

import app.graphql.adapter2.UserVerifyEmailDataAdapter
import app.graphql.adapters2.VariantAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.UserVerifyEmailInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UserVerifyEmailMutation(
    val input: UserVerifyEmailInput
) : Mutation<UserVerifyEmailData> {
    override fun id(): String = "a04b7d54f0185816b0437a460f8ba64c22d399663633e97a240a9487888c6f3e"

    override fun name(): String = "UserVerifyEmail"

    override fun document(): String =
        DOCUMENT

    override fun adapter(): Adapter<UserVerifyEmailData> {
        // The adapter has to match the LoginOutputFields selection, which holds authCode plus a
        // token.
        return UserVerifyEmailDataAdapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must equal the $input variable in DOCUMENT.
        writer.name("input")
        // The input is written through the client identity adapter, whatever withDefaultValues
        // says.
        VariantAdapter.clientIdentityAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    companion object {
        /**
         * The token uses the same UserCenterSsoV2TokenDataFields selection that
         * RefreshTokenMutation requests, so both replies carry the same token fields.
         */
        const val DOCUMENT: String =
            "mutation UserVerifyEmail(${'$'}input: UserVerifyEmailInput!) { userVerifyEmail(input: ${'$'}input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"
    }

    /**
     * The root field is data on the Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
