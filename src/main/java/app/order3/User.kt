/*
 * Holds one user's account profile: contact details, user type, account version, and optional
 * status extra and WeChat info.
 */
package app.order3

import api.input.AccountVersion
import api.input.UserTypeEnum

data class User(
    val accountVersion: AccountVersion,
    val avatar: String,
    val email: String,
    val extra: AccountStatusExtra?,
    val id: String,
    val name: String,
    val phone: String,
    val realName: String,
    val snowflakeID: String,
    val userType: UserTypeEnum,
    val wechatUserInfo: WechatUserInfo?
)
