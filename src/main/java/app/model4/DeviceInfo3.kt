/*
 * Holds the ali and wechat app and user identifiers for a device.
 */
package app.model4

data class DeviceInfo3(
    val aliAppId: String,
    val aliUserId: String,
    val wechatAppId: String,
    val wechatOpenId: String
) {
    /**
     * Prints under the name DeviceInfo, without the trailing 3.
     */
    override fun toString(): String =
        "DeviceInfo(aliAppId=$aliAppId, aliUserId=$aliUserId, wechatAppId=$wechatAppId, wechatOpenId=$wechatOpenId)"
}
