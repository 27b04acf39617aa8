/*
 * All seven user profile fields are non-null strings, including the separate snowflake id.
 */
package app.order.model

data class UserInfo(
    val avatar: String,
    val email: String,
    val id: String,
    val name: String,
    val phone: String,
    val realName: String,
    val snowflakeId: String
)
