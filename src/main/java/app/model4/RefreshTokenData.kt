/*
 * Top-level RefreshToken mutation data, printed under the name Data.
 */
package app.model4

import com.apollographql.apollo.api.Mutation

data class RefreshTokenData(
    val refreshToken: RefreshToken
) : Mutation.Data {
    override fun toString(): String = "Data(refreshToken=$refreshToken)"
}
