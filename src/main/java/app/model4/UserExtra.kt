/*
 * Extra account data: a frozen flag, frozen timestamp text, a password reset flag and several
 * identifiers.
 */
package app.model4

data class UserExtra(
        val isAccountFrozen: Boolean,
        val leftFrozenTimestamp: String,
        val needResetPassword: Boolean,
        val playOauthClientId: String,
        val playUniqueId: String,
        val userSerialNo: String
)
