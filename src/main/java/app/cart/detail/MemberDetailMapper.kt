/*
 * Builds the account model for one client member from its member entry, reading the client's
 * setting, the member record and the bound user; it keeps no state, so calls may come in any
 * order.
 */
package app.cart.detail

import app.model4.ClientMemberDetail
import app.order.model.ClientMemberAccount
import app.order.model.ClientSupport
import app.request.UserState

/**
 * A client member of the account's member list (LoginUiStateMapper 11) as the account model keeps
 * it. The list carries no pending verifications, so those stay empty.
 */
object MemberDetailMapper {
    fun toAccount(detail: Any?): ClientMemberAccount {
        // The cast throws ClassCastException for null or any other type, so callers must pass a
        // ClientMemberDetail.
        val member = detail as ClientMemberDetail
        // Without a client or a setting, every allow flag below is true, the domain is null, and
        // the support contacts and password rules are empty.
        val setting = member.client.client?.setting
        val clientMember = member.clientMember
        val user = member.user
        val support = setting?.clientSupport
        // Both timestamps arrive as seconds in strings and are kept in milliseconds; a missing or
        // unparsable one is 0, so "120" gives 120000. A user state with no UserState of the same
        // raw value gives null, and a blank profile picture gives no avatar.
        return ClientMemberAccount(
            allowUserLogin = setting?.userLoginMethod?.enabled ?: true,
            allowEmailLogin = setting?.emailLoginMethod?.enabled ?: true,
            allowEmployeeNumberLogin = setting?.domainLoginMethod?.enabled ?: true,
            allowBindUser = setting?.enableClientMemberUserBinding ?: true,
            allowDisplayRealName = setting?.enableDisplayRealName ?: true,
            allowEditRealName = setting?.enableEditRealName ?: true,
            clientDomain = setting?.domainLoginMethod?.domain,
            clientId = clientMember.clientId,
            clientName = member.client.name,
            memberId = clientMember.id,
            memberNumber = clientMember.employeeNumber,
            memberEmail = clientMember.email,
            memberTakeMemberName = clientMember.name,
            bindUserPhone = user?.phone,
            bindUserId = user?.id,
            bindUserState = user?.state?.let { state -> UserState.entries.firstOrNull { it.rawValue == state.rawValue } },
            bindUserPermanentUnregisterTimestamp = (user?.permanentUnregisterTimestamp?.toLongOrNull() ?: 0L) * 1000L,
            bindUserTakeFoodName = user?.name,
            verificationPhone = null,
            verificationChangePhone = null,
            verificationEmail = null,
            verificationChangeEmail = null,
            avatar = clientMember.profilePicture.ifBlank { null },
            state = clientMember.state,
            leftFrozenTimestamp = (clientMember.estimatedDeleteTime?.seconds?.toLongOrNull() ?: 0L) * 1000L,
            clientSupport = ClientSupport(support?.phone?.number.orEmpty(), support?.workWechatUrl.orEmpty()),
            isSetPassword = clientMember.isSetPassword,
            passwordComplexityDisplay = setting?.passwordComplexityDisplay.orEmpty().map { it.toString() },
        )
    }
}
