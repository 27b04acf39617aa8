package app.model4

import app.fragment.UserBase3
import app.request.UserState3

/**
 * 登入使用者
 *
 */
public data class User3(
  public val countryCode: Int,
  public override val id: String,
  public val name: String,
  public override val permanentUnregisterTimestamp: String?,
  public override val phone: String,
  public val profilePicture: String,
  public override val state: UserState3,
) : UserBase3
