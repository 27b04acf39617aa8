package app.request

import F4.Present

/**
 * All three fields are required, and idpType is typed rather than a string.
 */
data class ValidateVerificationCodeInput(val email: String, val idpType: Present, val verifyCode: String)
