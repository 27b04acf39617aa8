/*
 * Holds a refresh token string together with its expiry, given both as expireAt and as expireIn
 * strings.
 */
package app.order3

data class RefreshToken(
  val expireAt: String,
  val expireIn: String,
  val token: String
)
