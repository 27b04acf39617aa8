/*
 * Has the same fields and printed label as RefreshToken2, but is a distinct type.
 */
package app.order3

data class RefreshTokenV2(
    val expireAt: String,
    val expireIn: String,
    val token: String,
) {
    override fun toString(): String = "RefreshToken(expireAt=$expireAt, expireIn=$expireIn, token=$token)"
}
