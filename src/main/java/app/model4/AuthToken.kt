/*
 * Carries the token set from a sign-in response: access and refresh tokens, their expiry strings,
 * the token type and two optional flags, exposed through the Token and TokenFields interfaces.
 * Instances compare by all seven properties. hashCode folds them in declaration order with the
 * factor 31 and maps a null flag to 0.
 */
package app.model4

class AuthToken(
    override val accessToken: String,
    override val expiry: String,
    override val needResetPassword: Boolean?,
    override val refreshToken: String,
    val refreshTokenExpiry: String,
    override val tokenType: String,
    override val x: Boolean?
) : app.fragment.Token, app.fragment.TokenFields {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthToken) return false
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
        result = 31 * result + (needResetPassword?.hashCode() ?: 0)
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + refreshTokenExpiry.hashCode()
        result = 31 * result + tokenType.hashCode()
        return 31 * result + (x?.hashCode() ?: 0)
    }

    /**
     * The text starts with Token( rather than AuthToken(, and it holds the raw access and refresh
     * token strings wherever the result is printed or logged.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Token(accessToken=")
        sb.append(accessToken)
        sb.append(", expiry=")
        sb.append(expiry)
        sb.append(", needResetPassword=")
        sb.append(needResetPassword)
        sb.append(", refreshToken=")
        sb.append(refreshToken)
        sb.append(", refreshTokenExpiry=")
        sb.append(refreshTokenExpiry)
        sb.append(", tokenType=")
        sb.append(tokenType)
        sb.append(", x=")
        sb.append(x)
        sb.append(")")
        return sb.toString()
    }
}
