/*
 * Holds a client id and secret together with an SSO token, its type and its user type.
 */
package app.checkout2

data class RefreshAuth(
    val clientId: String,
    val clientSecret: String,
    val ssoTokenType: String,
    val ssoToken: String,
    val ssoUserType: String,

    )
