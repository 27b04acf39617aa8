/*
 * Pairs an access token with its refresh token, and `toString` prints both under the label shown.
 */
package app.order3

data class AuthTokenPair(
  val accessToken: AccessToken,
  val refreshToken: RefreshToken
) {
  override fun toString(): String =
    "RegisterAndBindClientMemberByInvitationAndUserV1(accessToken=$accessToken, refreshToken=$refreshToken)"
}
