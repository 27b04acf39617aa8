/*
 * Login input that requires an auth method and an SSO identity provider type, with every other
 * field an Apollo Optional.
 */
package app.request

import com.apollographql.apollo.api.Optional

data class LoginInput (
    val authMethod: AuthMethod,
    val clientMemberId: Optional<String?>,
    val domain: Optional<String?>,
    val email: Optional<String?>,
    val idpType: SsoIdpType,
    val name: Optional<String?>,
    val password: Optional<String?>,
    val phone: Optional<String?>,
    val verificationCode: Optional<String?>
)
