package app.request

import Optional.Present
import com.apollographql.apollo.api.Optional

/**
 * All three fields are required, and idpType is typed rather than a string.
 */
data class ValidateVerificationCodeInput(val email: String, val idpType: Optional.Present, val verifyCode: String)
