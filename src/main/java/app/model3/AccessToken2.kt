/*
 * Declares a token with its type and expiry, all as Strings.
 */
package app.model3

interface AccessToken2 {
    val expireIn: String
    val token: String
    val tokenType: String
}
