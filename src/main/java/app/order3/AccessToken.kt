/*
 * Carries a token, its type, lifetime and expiry, all kept as strings.
 */
package app.order3

import app.model3.AccessToken2

data class AccessToken(
    val expireAt: String,
    override val expireIn: String,
    override val token: String,
    override val tokenType: String
) : AccessToken2
