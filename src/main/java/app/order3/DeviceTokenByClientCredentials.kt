/*
 * Holds a device token grant: access and refresh tokens, token type and expiresIn. The printed
 * form shows every field.
 */
package app.order3

/**
 * 设备的TokenV1
 */
data class DeviceTokenByClientCredentials(
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String,
    val tokenType: String
) {
    override fun toString() =
        "DeviceTokenByClientCredentialsV1(accessToken=$accessToken, expiresIn=$expiresIn, refreshToken=$refreshToken, tokenType=$tokenType)"
}
