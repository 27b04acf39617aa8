/*
 * Holds an access token with its expiry time, lifetime and token type, and exposes token, lifetime
 * and type through HasAccessToken.
 */
package app.order3

import app.model3.HasAccessToken

data class AccessTokenDetails(
    val expireAt: String,
    override val expireIn: String,
    override val token: String,
    override val tokenType: String
) : HasAccessToken {
    /**
     * The printed label is AccessToken rather than the class name, and the full token string
     * appears in it.
     */
    override fun toString(): String =
        "AccessToken(expireAt=$expireAt, expireIn=$expireIn, token=$token, tokenType=$tokenType)"
}
