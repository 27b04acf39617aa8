/*
 * Bundles authorization, client credentials and device id as four required strings.
 */
package api.input

data class DeviceInfoV1Input(
    val authorization: String,
    val clientId: String,
    val clientSecret: String,
    val deviceId: String,
)
