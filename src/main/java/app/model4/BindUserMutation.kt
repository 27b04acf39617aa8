package app.model4

import app.graphql.adapter2.BindUserAdapter

class BindUserMutation : F4.s_2 {
    override fun a(): H8.g_2 {
        return F4.c_2.b(BindUserAdapter)
    }

    override fun b(): String {
        return OPERATION_ID
    }

    override fun c(): String {
        return DOCUMENT
    }

    /**
     * Writes nothing, since DOCUMENT declares no variables.
     */
    override fun d(writer: J4.g_2, customScalarAdapters: F4.j_2) {
    }

    override fun equals(obj: Any?): Boolean {
        // With no fields, any two instances are equal. The exact class check keeps subclasses
        // unequal, and hashCode is a per-class constant to match.
        return obj != null && obj.javaClass == BindUserMutation::class.java
    }

    override fun hashCode(): Int {
        return BindUserMutation::class.hashCode()
    }

    override fun name(): String {
        return "BindUser"
    }

    companion object {
        val OPERATION_ID =
            "f080b49ee27acac75eeef26973881dfad155a0da3d51a66c2636c105d0b122b3"
        val DOCUMENT = "mutation BindUser { bindUser { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"
    }
}
