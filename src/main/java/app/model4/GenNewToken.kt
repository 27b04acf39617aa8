/*
 * Holds a login output from the token refresh path: an authCode string and a Token3. It satisfies
 * LoginOutputFields through the token property only, since authCode is declared without override.
 */
package app.model4

import app.fragment.LoginOutputFields

class GenNewToken(
    val authCode: String,
    override val token: Token3
) : LoginOutputFields {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenNewToken) return false

        if (authCode != other.authCode) return false
        // This comparison delegates to Token3.equals, which checks every token field, including
        // the nullable ones.
        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = authCode.hashCode()
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "GenNewToken(authCode=$authCode, token=$token)"
    }
}
