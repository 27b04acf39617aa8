/*
 * Carries toast text as an AccountEffect for the account screens.
 */
package app.account.effect

data class ClientVerifyToast(val text: String): AccountEffect
