/*
 * Password change payload keyed by member id and confirmed by a safeCode.
 */
package app.request

data class ChangePasswordByMemberIdInput(
    val clientMemberId: String,
    val password: String,
    val safeCode: String
)
