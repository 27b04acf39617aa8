package app.model4

import fragment.Token
import fragment.TokenFields

data class Token9(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    val refreshTokenExpiry: String,
    override val tokenType: String,
    override val xFlag: Boolean?,
): TokenFields, Token {
    /**
     * The text prints both tokens in full and labels xFlag as x.
     */
    override fun toString(): String =
        "Token(accessToken=$accessToken, expiry=$expiry, needResetPassword=$needResetPassword, " +
            "refreshToken=$refreshToken, refreshTokenExpiry=$refreshTokenExpiry, tokenType=$tokenType, x=$xFlag)"
}
