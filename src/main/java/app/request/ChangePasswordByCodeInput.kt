package app.request

import app.optional.Present

/**
 * accountVersion is typed as Present, so callers must always supply a value.
 */
data class ChangePasswordByCodeInput(
    val accountVersion: Present,
    val email: String,
    val password: String,
    val safeCode: String
)
