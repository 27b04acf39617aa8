package app.model4

import app.graphql.adapter2.LogoutClientMemberAdapter

/**
 * Takes no variables, so equality and hashing depend on the class alone.
 */
class LogoutClientMemberMutation : F4.s_2 {
    override fun name(): String = "LogoutClientMember"

    /**
     * The selection includes refreshTokenExpiry and x, the same token fields that Token2 declares.
     */
    override fun c(): String = "mutation LogoutClientMember { logoutClientMember { ...LoginOutputFields } }  fragment UserCenterSsoV2TokenDataFields on UserCenterSsoV2TokenData { accessToken expiry needResetPassword refreshToken refreshTokenExpiry tokenType x }  fragment LoginOutputFields on LoginOutput { authCode token { ...UserCenterSsoV2TokenDataFields } }"

    override fun a(): H8.g_2 = F4.c_2.b(LogoutClientMemberAdapter)

    override fun b(): String = "c46054d19cc6698b264308da5614a6588233d8c9a91f55fa5c1965449eac2f4c"

    /**
     * Writes nothing, since the document declares no variables.
     */
    override  fun d(writer: J4.g_2, customScalarAdapters: F4.j_2){}

    // No variables, so every instance is equal to every other
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == LogoutClientMemberMutation::class.java

    /**
     * A hash based on the class keeps all equal instances consistent with equals.
     */
    override fun hashCode(): Int = LogoutClientMemberMutation::class.hashCode()

}
