package app.request

/**
 * Pairs a client member id with its email verification code.
 */
data class ValidateEmailCodeByMemberIdInput(val clientMemberId: String, val verifyCode: String)
