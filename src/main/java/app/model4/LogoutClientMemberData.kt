package app.model4

/**
 * logoutClientMember is non-null and holds the auth code and token.
 */
data class LogoutClientMemberData(
        val logoutClientMember: LogoutClientMemberInput
) : F4.u_2
