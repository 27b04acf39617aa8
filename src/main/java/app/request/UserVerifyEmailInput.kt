package app.request

/**
 * Holds email verification fields; token and verificationId may be null, and the others are
 * required.
 */
data class UserVerifyEmailInput(val clientId: String, val clientMemberId: String, val token: String?, val verificationId: String?, val verifyCode: String)
