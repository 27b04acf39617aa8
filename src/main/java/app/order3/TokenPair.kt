/*
 * Has the same fields as Token, but toString prints the label
 * "RegisterFourDotZeroUserWithLoginV1".
 */
package app.order3

data class TokenPair(
    val accessToken: AccessToken2,
    val refreshToken: RefreshToken2,
) {
    override fun toString(): String =
        "RegisterFourDotZeroUserWithLoginV1(accessToken=$accessToken, refreshToken=$refreshToken)"
}
