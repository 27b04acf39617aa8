/*
 * Holds a named value with its domain, path, expiry, max age and flags.
 */
package app.order3

data class Cooky constructor(
    val domain: String,
    val expires: String,
    val httpOnly: Boolean,
    val maxAge: Int,
    val name: String,
    val path: String,
    val secure: Boolean,
    val value: String
)
