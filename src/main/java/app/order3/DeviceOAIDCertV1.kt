/*
 * Holds a device certificate as PEM text, with its creation time and version.
 */
package app.order3

data class DeviceOAIDCertV1(
    val certPEM: String,
    val createTime: String,
    val version: String
)
