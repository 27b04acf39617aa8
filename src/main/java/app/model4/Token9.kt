/*
 * Holds access and refresh tokens, their expiries as strings, a token type and two optional flags,
 * as one value serving both TokenFields and Token.
 */
package app.model4

import app.fragment.Token
import app.fragment.TokenFields

data class Token9(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    val refreshTokenExpiry: String,
    override val tokenType: String,
    val xFlag: Boolean?,
): TokenFields, Token {
    /**
     * Token's x reads straight from the stored xFlag, and the text also prints it as x.
     */
    override val x: Boolean? get() = xFlag

    override fun toString(): String =
        "Token(accessToken=$accessToken, expiry=$expiry, needResetPassword=$needResetPassword, " +
            "refreshToken=$refreshToken, refreshTokenExpiry=$refreshTokenExpiry, tokenType=$tokenType, x=$xFlag)"
}
