/*
 * Carries only the email whose account version list is requested.
 */
package app.request

data class UserCenterSsoV2GetAccountVersionListByEmailRequest (
    val email: String
)
