/*
 * Because accountVersion is Optional.Present, a value is always sent, possibly null.
 */
package app.request

import com.apollographql.apollo.api.Optional

data class ChangePasswordByCodeInput(
    val accountVersion: Optional.Present<AccountVersion?>,
    val email: String,
    val password: String,
    val safeCode: String
)
