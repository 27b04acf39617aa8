/*
 * Holds the token data returned after login: access and refresh tokens, their expiry values, the
 * token type and two optional flags. It implements both TokenFields and Token, so callers can read
 * it through either interface. Equality, hashing and the text form cover all seven stored values.
 */
package app.model4

import app.fragment.Token
import app.fragment.TokenFields

class Token8(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    @JvmField val refreshTokenExpiry: String,
    override val tokenType: String,
    @JvmField val xValue: Boolean?
) : TokenFields, Token {
    /**
     * Reads straight from xValue, so x and xValue always agree.
     */
    override val x: Boolean? get() = xValue

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Token8) {
            return false
        }
        val other = obj
        if (this.accessToken != other.accessToken) {
            return false
        }
        if (this.expiry != other.expiry) {
            return false
        }
        if (this.needResetPassword != other.needResetPassword) {
            return false
        }
        if (this.refreshToken != other.refreshToken) {
            return false
        }
        if (this.refreshTokenExpiry != other.refreshTokenExpiry) {
            return false
        }
        if (this.tokenType != other.tokenType) {
            return false
        }
        if (this.xValue != other.xValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = accessToken.hashCode()
        result = 31 * result + expiry.hashCode()
        // Null flags hash as 0 rather than being dereferenced, which keeps the hash defined for
        // tokens that lack these flags.
        result = 31 * result + (needResetPassword?.hashCode() ?: 0)
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + refreshTokenExpiry.hashCode()
        result = 31 * result + tokenType.hashCode()
        result = 31 * result + (xValue?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The text prints the access and refresh tokens in full and labels xValue as x.
        return "Token(accessToken=" + accessToken + ", expiry=" + expiry + ", needResetPassword=" + needResetPassword + ", refreshToken=" + refreshToken + ", refreshTokenExpiry=" + refreshTokenExpiry + ", tokenType=" + tokenType + ", x=" + xValue + ")"
    }
}
