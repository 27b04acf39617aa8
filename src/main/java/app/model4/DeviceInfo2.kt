/*
 * Holds the ali and wechat app and user identifiers. toString passes the labels and values in
 * field order to shared helpers, under the label DeviceInfo.
 */
package app.model4

import app.checkout.api.HashCombiner
import app.ui6.HashUtils

data class DeviceInfo2(
    // 支付宝AppId
    val aliAppId: String,
    // 支付宝ID
    val aliUserId: String,
    val wechatAppId: String,
    val wechatOpenId: String,
) {
    override fun toString(): String {
        val builder = HashUtils.startBuilder(
            "DeviceInfo(aliAppId=",
            aliAppId,
            ", aliUserId=",
            this.aliUserId,
            ", wechatAppId=",
        )
        // HashCombiner.wrap receives the builder plus the last two value and label pairs, and its
        // result is returned as the finished text.
        return HashCombiner.wrap(builder, this.wechatAppId, ", wechatOpenId=", this.wechatOpenId, ")")
    }
}
