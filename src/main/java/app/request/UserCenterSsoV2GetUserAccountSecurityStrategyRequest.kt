/*
 * Carries a snowflake id, which may be null, as its only field.
 */
package app.request

data class UserCenterSsoV2GetUserAccountSecurityStrategyRequest (
    val snowflakeId: String?
)
