/*
 * Pairs an access token with a refresh token and keeps the default toString.
 */
package app.order3

data class Token(
    val accessToken: AccessToken2,
    val refreshToken: RefreshToken2,
)
