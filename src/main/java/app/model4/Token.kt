/*
 * Holds the token set that the login and binding mutations select: access and refresh tokens,
 * their expiries, the token type and two optional flags. It implements TokenFields and
 * app.fragment.Token through overriding properties. It also offers method-style getters for
 * callers that call accessToken() instead of reading the property. Equals and hashCode cover all
 * seven values, including refreshTokenExpiry, which neither interface declares.
 */
package app.model4

import app.fragment.TokenFields

public class Token(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    public val refreshTokenExpiry: String,
    override val tokenType: String,
    override val x: Boolean?,
) : TokenFields, app.fragment.Token {

    fun tokenType(): String {
        return tokenType
    }

    fun refreshToken(): String {
        return refreshToken
    }

    fun accessToken(): String {
        return accessToken
    }

    fun expiry(): String {
        return expiry
    }

    fun needResetPassword(): Boolean? {
        return needResetPassword
    }

    fun x(): Boolean? {
        return x
    }

    /**
     * Token here resolves to this class, not to app.fragment.Token, so an implementation of that
     * interface from another class is never equal even when every value matches.
     */
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false
        if (accessToken != other.accessToken) return false
        if (expiry != other.expiry) return false
        if (needResetPassword != other.needResetPassword) return false
        if (refreshToken != other.refreshToken) return false
        if (refreshTokenExpiry != other.refreshTokenExpiry) return false
        if (tokenType != other.tokenType) return false
        if (x != other.x) return false
        return true
    }

    /**
     * The nullable needResetPassword and x each add 0 when null, through Kotlin's nullable
     * hashCode.
     */
    override public fun hashCode(): Int {
        var __result = accessToken.hashCode()
        __result = 31 * __result + (expiry.hashCode())
        __result = 31 * __result + (needResetPassword.hashCode())
        __result = 31 * __result + refreshToken.hashCode()
        __result = 31 * __result + refreshTokenExpiry.hashCode()
        __result = 31 * __result + tokenType.hashCode()
        __result = 31 * __result + (x.hashCode())
        return __result
    }

    override public fun toString(): String =
            "Token(accessToken=$accessToken, expiry=$expiry, needResetPassword=$needResetPassword, refreshToken=$refreshToken, refreshTokenExpiry=$refreshTokenExpiry, tokenType=$tokenType, x=$x)"
}
