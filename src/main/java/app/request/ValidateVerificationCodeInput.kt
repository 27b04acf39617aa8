package app.request

import com.apollographql.apollo.api.Optional

/**
 * Checks an email code; the idpType type forces it to be Present, though it may hold null.
 */
data class ValidateVerificationCodeInput(val email: String, val idpType: Optional.Present<SsoIdpType?>, val verifyCode: String)
