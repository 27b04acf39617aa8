/*
 * Password change payload that pairs the new password with the old one.
 */
package app.request

data class ChangeClientMemberPasswordInput(
    val newPassword: String,
    val oldPassword: String
)
