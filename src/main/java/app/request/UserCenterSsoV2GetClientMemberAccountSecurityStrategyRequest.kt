/*
 * Carries only the client member id for an account security strategy lookup.
 */
package app.request

data class UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest (
    val clientMemberId: String
)
