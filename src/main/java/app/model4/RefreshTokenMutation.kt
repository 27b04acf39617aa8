package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.RefreshTokenPayloadAdapter
import app.graphql.adapters2.VariantAdapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.GraphQlMutation
import app.graphql.json.JsonWriter
import app.request.UserCenterSsoV2RefreshRequest

/**
 * Exchanges a refresh request for a new token set.
 */
data class RefreshTokenMutation(
    val input: UserCenterSsoV2RefreshRequest
) : GraphQlMutation {
    /**
     * Fixed operation id, independent of DOCUMENT in this class.
     */
    override fun id(): String = "6cd41454af1d6477634336413d31c48d6c1eaccec0d9b2e35304b8485f20ee66"

    override fun name(): String = "RefreshToken"

    override fun document(): String =
        DOCUMENT

    override fun adapter(): ModeDispatcher {
        return Adapters.adapterOf(RefreshTokenPayloadAdapter)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // Writes the whole UserCenterSsoV2RefreshRequest through tokenPairAdapter as the value of
        // "input".
        Adapters.adapterOf(VariantAdapter.tokenPairAdapter).writeTo(writer, customScalarAdapters, input)
    }

    companion object {
        /**
         * RefreshTokenOutputFields spreads UserCenterSsoV2TokenDataFields, so both fragments must
         * stay.
         */
        const val DOCUMENT: String =
            "mutation RefreshToken(${'$'}input: UserCenterSsoV2RefreshRequest!) { refreshToken(input: ${'$'}input) { ...RefreshTokenOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment RefreshTokenOutputFields on RefreshTokenOutput { token { ...UserCenterSsoV2TokenDataFields } }"
    }
}
