/*
 * Describes the Apollo GraphQL mutation that trades a refresh request for a new token set. The
 * caller wraps a UserCenterSsoV2RefreshRequest. Apollo writes that request as the input variable
 * and sends DOCUMENT or the id() value. It then decodes the reply with RefreshTokenPayloadAdapter
 * into RefreshTokenData, which nests RefreshToken.
 */
package app.model4

import app.graphql.adapter2.RefreshTokenPayloadAdapter
import app.graphql.adapters2.VariantAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.request.UserCenterSsoV2RefreshRequest
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class RefreshTokenMutation(
    val input: UserCenterSsoV2RefreshRequest
) : Mutation<RefreshTokenData> {
    /**
     * A fixed operation id that Apollo can send in place of DOCUMENT for persisted queries, so it
     * stays paired with DOCUMENT.
     */
    override fun id(): String = "6cd41454af1d6477634336413d31c48d6c1eaccec0d9b2e35304b8485f20ee66"

    override fun name(): String = "RefreshToken"

    override fun document(): String =
        DOCUMENT

    override fun adapter(): Adapter<RefreshTokenData> {
        return RefreshTokenPayloadAdapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must equal the $input variable in DOCUMENT.
        writer.name("input")
        // The request is written through the token pair adapter, whatever withDefaultValues says.
        VariantAdapter.tokenPairAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    companion object {
        /**
         * The reply carries one token holding the access and refresh tokens, their expiries, the
         * token type, x and the needResetPassword flag.
         */
        const val DOCUMENT: String =
            "mutation RefreshToken(${'$'}input: UserCenterSsoV2RefreshRequest!) { refreshToken(input: ${'$'}input) { ...RefreshTokenOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment RefreshTokenOutputFields on RefreshTokenOutput { token { ...UserCenterSsoV2TokenDataFields } }"
    }

    /**
     * The root field is data on the Mutation type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}
