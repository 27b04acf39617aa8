/*
 * Wraps a single Token11 under the refresh token response field.
 */
package app.model4

data class RefreshToken(
    val token: Token11
)
