package app.model4

import app.graphql.adapter2.GenNewTokenAdapter

/**
 * Has no fields, so every instance stands for the same request.
 */
class GenNewTokenMutation : F4.s_2 {
    override fun name(): String = "GenNewToken"

    // Operation id
    override fun b(): String = "4f6097b9d93c081b0b590ba0a0954ddc7dd89148b923c6934dec739c468168a6"

    // Operation document
    override fun c(): String = "mutation GenNewToken { genNewToken { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"

    // Response adapter
    override fun a(): H8.g_2 = F4.c_2.b(GenNewTokenAdapter)

    // This operation has no variables to write
    override fun d(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2
    ) {
    }
    
    /**
     * Any two instances are equal because there is no state to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != GenNewTokenMutation::class.java) return false
        return true
    }

    /**
     * All instances share the class hash, as equal objects must hash alike.
     */
    override fun hashCode(): Int {
        return GenNewTokenMutation::class.hashCode()
    }
}
