/*
 * Describes a WeChat account linked to a user, with separate active and removed flags. toString
 * prints every field, including loginToken.
 */
package app.model4

import app.request.WechatType

public data class WechatUser2(
  public val active: Boolean,
  public val appId: String,
  public val loginToken: String,
  public val openId: String,
  public val removed: Boolean,
  public val wechatType: WechatType,
) {
  public override fun toString(): String =
      "WechatUser(active=${active}, appId=${appId}, loginToken=${loginToken}, openId=${openId}, removed=${removed}, wechatType=${wechatType})"
}
