package app.request

/**
 * Bundles phone-verification fields; only clientId and verifyCode must be non-null.
 */
data class ClientMemberVerifyPhoneInput(val clientId: String, val clientMemberId: String?, val snowflakeId: String?, val token: String?, val verificationId: String?, val verifyCode: String)
