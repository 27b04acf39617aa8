/*
 * Holds a token set with access and refresh tokens, their expiries and the token type, exposed
 * through TokenFields and Token.
 */
package app.model4

import app.fragment.Token
import app.fragment.TokenFields

data class Token7(
  override val accessToken: String,
  override val expiry: String,
  override val needResetPassword: Boolean?,
  override val refreshToken: String,
  val refreshTokenExpiry: String,
  override val tokenType: String,
  override val x: Boolean?,
) : TokenFields, Token {
  /**
   * Prints every field in declaration order under the name Token.
   */
  override fun toString(): String =
    "Token(accessToken=$accessToken, expiry=$expiry, needResetPassword=$needResetPassword, " +
      "refreshToken=$refreshToken, refreshTokenExpiry=$refreshTokenExpiry, tokenType=$tokenType, x=$x)"
}
