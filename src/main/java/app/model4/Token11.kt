/*
 * Holds an access and refresh token pair with their expiry strings and implements TokenFields.
 * refreshTokenExpiry is not part of that interface, and toString prints every field, including
 * both token strings.
 */
package app.model4

import app.fragment.TokenFields

public data class Token11(
  public override val accessToken: String,
  public override val expiry: String,
  public override val needResetPassword: Boolean?,
  public override val refreshToken: String,
  public val refreshTokenExpiry: String,
  public override val tokenType: String,
  public override val x: Boolean?,
) : TokenFields {
  public override fun toString(): String =
      "Token(accessToken=${accessToken}, expiry=${expiry}, needResetPassword=${needResetPassword}, refreshToken=${refreshToken}, refreshTokenExpiry=${refreshTokenExpiry}, tokenType=${tokenType}, x=${x})"
}
