/*
 * A linked WeChat account: app and open IDs, a login token, a type, and active and removed flags.
 */
package app.model4

import app.request.WechatType

data class WechatUser(
        val active: Boolean,
        val appId: String,
        val loginToken: String,
        val openId: String,
        val removed: Boolean,
        val wechatType: WechatType
)
