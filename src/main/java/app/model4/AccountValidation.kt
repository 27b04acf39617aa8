/*
 * Pairs a client member record with a user record, and either may be null.
 */
package app.model4

data class AccountValidation(
    val clientMember: ClientMember?,
    val user: User?
)
