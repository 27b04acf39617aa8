/*
 * Holds client id, client secret and device id as required strings.
 */
package api.input

data class DeviceTokenByClientCredentialsV1Input(
    val clientId: String,
    val clientSecret: String,
    val deviceId: String,
)
