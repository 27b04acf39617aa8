/*
 * Groups four app and user identifiers, all held as non-null strings.
 */
package app.model4

data class DeviceInfo(
    val aliAppId: String,
    val aliUserId: String,
    val wechatAppId: String,
    val wechatOpenId: String,
)
