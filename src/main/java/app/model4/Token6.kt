/*
 * Holds token data that satisfies both TokenFields and Token, and refreshTokenExpiry is the only
 * property that neither interface supplies. The seven properties match the fields of
 * UserCenterSsoV2TokenDataFields.
 */
package app.model4

import app.fragment.Token
import app.fragment.TokenFields

data class Token6(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    val refreshTokenExpiry: String,
    override val tokenType: String,
    override val x: Boolean?
) : TokenFields, Token {
    /**
     * Prints every property under the label Token rather than Token6.
     */
    override fun toString(): String {
        return "Token(accessToken=$accessToken, expiry=$expiry, needResetPassword=$needResetPassword, " +
            "refreshToken=$refreshToken, refreshTokenExpiry=$refreshTokenExpiry, tokenType=$tokenType, x=$x)"
    }
}
