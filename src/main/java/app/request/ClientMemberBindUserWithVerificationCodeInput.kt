package app.request

/**
 * Wraps a single verification code string as an immutable request value.
 */
data class ClientMemberBindUserWithVerificationCodeInput(val verificationCode: String)
