/*
 * Refresh payload; accessToken defaults to Absent, and refreshToken is always required.
 */
package app.request

import com.apollographql.apollo.api.Optional

data class UserCenterSsoV2RefreshRequest(
    val accessToken: Optional<String?> = Optional.Absent,
    val refreshToken: String
)
