package app.model4

/**
 * clientMemberVerifyPhone is non-null and wraps the auth code and a Token2.
 */
data class ClientMemberVerifyPhoneData(
    val clientMemberVerifyPhone: ClientMemberVerifyPhoneInput
) : F4.u_2
