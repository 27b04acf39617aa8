/*
 * Carries only the client member id when requesting an email code.
 */
package app.request

data class GetEmailCodeByMemberIdInput (
    val clientMemberId: String
)
