package app.request

import app.optional.AbsentOptional
import app.ui5.CellBlockItems

/**
 * accessToken defaults to AbsentOptional, so a refresh may carry only the refresh token.
 */
data class UserCenterSsoV2RefreshRequest(
    val accessToken: CellBlockItems = AbsentOptional,
    val refreshToken: String
)
