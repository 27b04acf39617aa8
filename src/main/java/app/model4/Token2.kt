/*
 * Token data implementing both TokenFields and Token; it adds refreshTokenExpiry, and
 * needResetPassword and x may be null.
 */
package app.model4

import app.fragment.Token
import app.fragment.TokenFields

data class Token2(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    val refreshTokenExpiry: String,
    override val tokenType: String,
    override val x: Boolean?
) : TokenFields, Token
