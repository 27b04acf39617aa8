package app.order3

import api.input.WechatType

/**
 * 微信用户信息
 */
data class WechatUserInfo(
    val active: Boolean,
    val appId: String,
    val openId: String,
    val wechatType: WechatType
)
