/*
 * Holds one cookie's attributes, from domain and expiry to the secure and HTTP-only flags.
 */
package app.order.model

data class CookieData(
    val domain: String,
    val expires: String,
    val httpOnly: Boolean,
    val maxAge: Int,
    val name: String,
    val path: String,
    val secure: Boolean,
    val value: String
)
