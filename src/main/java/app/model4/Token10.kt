/*
 * Holds an access token and a refresh token, their expiries as strings, a token type and two
 * nullable flags. These are the same seven fields that the UserCenterSsoV2TokenDataFields fragment
 * selects.
 */
package app.model4

import app.fragment.Token
import app.fragment.TokenFields

public data class Token10(
  /**
   * 存取令牌
   */
  public override val accessToken: String,
  public override val expiry: String,
  /**
   * 第一次登入後設定旗標
   */
  public override val needResetPassword: Boolean?,
  /**
   * 用以更新令牌的更新令牌
   */
  public override val refreshToken: String,
  public val refreshTokenExpiry: String,
  /**
   * 授權類型
   */
  public override val tokenType: String,
  /**
   * 非會員判斷旗標
   */
  public override val x: Boolean?,
) : TokenFields,
    Token
