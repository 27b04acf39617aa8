package app.model4

import F4.Adapters
import F4.CustomScalarAdapters
import F4.s_2
import H8.g_2
import J4.JsonWriter
import app.graphql.adapter2.ClientMemberVerifyPhoneAdapter
import app.graphql.adapters2.InputAdapters
import app.request.ClientMemberVerifyPhoneInput

/**
 * Verifies a phone for a client member; the response selects LoginOutputFields, so a successful
 * call returns an auth code and token data.
 */
class ClientMemberVerifyPhoneMutation(val input: ClientMemberVerifyPhoneInput) :
    s_2 {
    // Adapter for the response data
    override fun a(): g_2 = Adapters.b(ClientMemberVerifyPhoneAdapter.INSTANCE)

    // Operation id
    override fun b(): String = "3a8f844f3f67cbc10176d10bd3b436f7acf847ac3ec441c9c14fc53e0dd11acd"

    // Operation document
    override fun c(): String = """mutation ClientMemberVerifyPhone(${'$'}input: ClientMemberVerifyPhoneInput!) { clientMemberVerifyPhone(input: ${'$'}input) { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"""

    // Serializes the variables
    override fun d(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $input variable in c() and be written before the adapter writes
        // the value under it.
        writer.p0("input")
        Adapters.b(InputAdapters.verificationDataAdapter).u(writer, customScalarAdapters, input)
    }

    override fun name(): String = "ClientMemberVerifyPhone"

    /**
     * Equality and hash depend on input alone, so mutations with equal inputs are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientMemberVerifyPhoneMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString(): String {
        return "ClientMemberVerifyPhoneMutation(input=$input)"
    }
}
