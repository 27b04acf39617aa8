/*
 * A refresh token record that keeps its expiry values as strings.
 */
package app.order3

data class RefreshToken2(
    val expireAt: String,
    val expireIn: String,
    val token: String,
) {
    override fun toString(): String = "RefreshToken(expireAt=$expireAt, expireIn=$expireIn, token=$token)"
}
