/*
 * Pairs an auth code with an AuthToken, as the LogoutResult contract requires. Equality and hash
 * cover both, and the token is compared through AuthToken's field-by-field equals.
 */
package app.model4

class LogoutUser(
    val authCode: String,
    override val token: AuthToken
) : app.fragment.LogoutResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutUser) return false
        if (authCode != other.authCode) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        var result = authCode.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "LogoutUser(authCode=$authCode, token=$token)"
    }
}
