/*
 * Mirrors the seven fields of the UserViewFields fragment and exposes five through UserInfo. Only
 * permanentUnregisterTimestamp may be null, and toString labels the value User.
 */
package app.model4

import app.fragment.UserInfo
import app.request.UserState3

/**
 * 用户信息
 */
data class User4(
    val countryCode: Int,
    override val id: String,
    override val name: String,
    override val permanentUnregisterTimestamp: String?,
    override val phone: String,
    val profilePicture: String,
    override val state: UserState3
) : UserInfo {
    override fun toString(): String =
        "User(countryCode=$countryCode, id=$id, name=$name, permanentUnregisterTimestamp=$permanentUnregisterTimestamp, phone=$phone, profilePicture=$profilePicture, state=$state)"
}
