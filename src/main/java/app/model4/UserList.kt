/*
 * Describes one user entry with contact details, identity and account type. extra, idpInfo and
 * wechatUser may be null, and toString is the data class default.
 */
package app.model4

import app.request.AccountVersion
import app.request.UserType

public data class UserList(
  public val accountVersion: AccountVersion,
  public val avatar: String,
  public val email: String,
  public val extra: Extra3?,
  public val id: String,
  public val idpInfo: IdpInfo2?,
  public val name: String,
  public val phone: String,
  public val realName: String,
  public val snowflakeId: String,
  public val type: UserType,
  public val wechatUser: WechatUser2?,
)
