/*
 * Request for a phone verification code under a given SSO identity provider.
 */
package app.request

data class UserCenterSsoV2PhoneVerificationCodeRequest(
    val idpType: SsoIdpType,
    val phone: String,
)
