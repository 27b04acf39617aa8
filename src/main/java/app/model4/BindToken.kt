/*
 * Immutable token record carried by the bind-with-verification-code result, exposing its values
 * through the Token and TokenFields interfaces.
 */
package app.model4

import app.fragment.Token
import app.fragment.TokenFields

data class BindToken(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    val refreshTokenExpiry: String,
    override val tokenType: String,
    override val x: Boolean?
): Token, TokenFields {
    /**
     * The output is labelled "Token", not "BindToken", and lists every field, including
     * refreshTokenExpiry.
     */
    override fun toString(): String {
        return "Token(accessToken=$accessToken, expiry=$expiry, needResetPassword=$needResetPassword, refreshToken=$refreshToken, refreshTokenExpiry=$refreshTokenExpiry, tokenType=$tokenType, x=$x)"
    }
}
