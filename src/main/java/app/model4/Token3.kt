/*
 * Holds one issued token set and serves as both TokenFields and Token. needResetPassword and x may
 * be null, while the token strings and expiries are required. refreshTokenExpiry is declared
 * without override, so neither interface exposes it. equals and hashCode cover all seven fields.
 */
package app.model4

import app.fragment.Token
import app.fragment.TokenFields

class Token3(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    val refreshTokenExpiry: String,
    override val tokenType: String,
    override val x: Boolean?
) : TokenFields, Token {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token3) return false

        if (accessToken != other.accessToken) return false
        if (expiry != other.expiry) return false
        if (needResetPassword != other.needResetPassword) return false
        if (refreshToken != other.refreshToken) return false
        if (refreshTokenExpiry != other.refreshTokenExpiry) return false
        if (tokenType != other.tokenType) return false
        if (x != other.x) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + expiry.hashCode()
        // A null flag adds 0 to the fold, so null and false differ in equals but can only be told
        // apart by hash through Boolean.hashCode.
        result = 31 * result + (needResetPassword?.hashCode() ?: 0)
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + refreshTokenExpiry.hashCode()
        result = 31 * result + tokenType.hashCode()
        result = 31 * result + (x?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed text starts with "Token(" and includes the raw access and refresh tokens.
        return "Token(accessToken=$accessToken, expiry=$expiry, needResetPassword=$needResetPassword, refreshToken=$refreshToken, refreshTokenExpiry=$refreshTokenExpiry, tokenType=$tokenType, x=$x)"
    }
}
