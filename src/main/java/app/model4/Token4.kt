/*
 * Holds access and refresh tokens with expiry strings, token type and two nullable flags.
 */
package app.model4

import app.fragment.TokenFields

/**
 * refreshTokenExpiry is the only property not overridden from TokenFields.
 */
data class Token4(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    val refreshTokenExpiry: String,
    override val tokenType: String,
    override val x: Boolean?
): TokenFields {
    /**
     * Prints every field, both token strings included, under the name Token.
     */
    override fun toString(): String =
        "Token(accessToken=$accessToken, expiry=$expiry, needResetPassword=$needResetPassword, " +
            "refreshToken=$refreshToken, refreshTokenExpiry=$refreshTokenExpiry, tokenType=$tokenType, x=$x)"
}
