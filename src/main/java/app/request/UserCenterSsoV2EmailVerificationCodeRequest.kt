/*
 * Pairs an email with the SSO identity provider type for a verification code request.
 */
package app.request

data class UserCenterSsoV2EmailVerificationCodeRequest (
    val email: String,
    val idpType: SsoIdpType
)
