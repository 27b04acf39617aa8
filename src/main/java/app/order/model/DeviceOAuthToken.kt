/*
 * Holds an OAuth access token, refresh token and token type; its text form prints all three values
 * in full.
 */
package app.order.model

data class DeviceOAuthToken(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String
) {
    override fun toString(): String {
        return "DeviceOAuthToken(accessToken=${ accessToken }, refreshToken=${ refreshToken }, tokenType=${ tokenType })"
    }
}
