package app.model4

import app.graphql.api.OperationData

/**
 * Operation result for RefreshTokenMutation, holding its refreshToken field.
 */
data class RefreshTokenData(
    val refreshToken: RefreshToken
) : OperationData {
    override fun toString(): String = "Data(refreshToken=$refreshToken)"
}
