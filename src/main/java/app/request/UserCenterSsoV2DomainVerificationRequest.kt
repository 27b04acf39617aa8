/*
 * Carries only the domain string sent for SSO domain verification.
 */
package app.request

data class UserCenterSsoV2DomainVerificationRequest (
    val domain: String
)
