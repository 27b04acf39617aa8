/*
 * Returns the auth code together with the token, which satisfies LogoutResult.
 */
package app.model4

import app.fragment.LogoutResult

public data class UserVerifyEmail(
  public val authCode: String,
  public override val token: Token10,
) : LogoutResult
