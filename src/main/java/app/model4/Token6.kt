package app.model4

import app.model5.Token
import app.model5.TokenFields

/**
 * Fields are private and are read only through the TokenFields and Token getters.
 * needResetPassword and x may be null.
 */
data class Token6(
    private val accessToken: String,
    private val expiry: String,
    private val needResetPassword: Boolean?,
    private val refreshToken: String,
    private val refreshTokenExpiry: String,
    private val tokenType: String,
    private val x: Boolean?
) : TokenFields, Token {
    override fun getTokenType() = tokenType

    override fun getRefreshToken() = refreshToken

    override fun getAccessToken() = accessToken

    override fun getExpiry() = expiry

    override fun getNeedResetPassword() = needResetPassword

    override fun getX() = x

    /**
     * The text is labelled "Token", not "Token6". It prints every field, both tokens included, at
     * full length.
     */
    override fun toString(): String {
        return "Token(accessToken=$accessToken, expiry=$expiry, needResetPassword=$needResetPassword, " +
            "refreshToken=$refreshToken, refreshTokenExpiry=$refreshTokenExpiry, tokenType=$tokenType, x=$x)"
    }
}
