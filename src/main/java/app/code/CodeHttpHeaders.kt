/*
 * Pairs a client id with its secret; equality compares both fields.
 */
package app.code

data class CodeHttpHeaders(
    val clientId: String,
    val clientSecret: String,
)
