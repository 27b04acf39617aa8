/*
 * Combines login type and account version with optional client member and user info.
 */
package app.order.model

import api.input.AccountVersion

data class Version(
    val loginType: ContactType2,
    val accountVersion: AccountVersion,
    val clientMember: ClientMemberInfo?,
    val user: UserInfo?
)
