package app.cart.detail

import app.model4.AccountInfoData
import app.model4.ClientMemberInfo
import app.order.model.ClientMemberAccount
import app.order.model.ClientSupport
import app.order.model.VerificationInfo
import app.request.ClientMemberState
import app.request.ClientVerificationType
import app.request.UserState
import app.request.UserState3
import app.order.model.AccountInfo
import app.order.model.LogType
import app.order.model.UserAccount2

// The account query's answer as the login state; kept apart from the payment page (PaymentSections.kt) that it
// stood in, so that the session and menu code that map the account need none of that page.

fun buildLoginState(input: AccountInfoData): AccountInfo {
    val acc = input.accountInfo
    val clientInfo = acc.clientMemberInfo
    val userInfo = acc.userInfo

    // Login state comes only from which of the two infos is present; both missing means logged
    // out.
    val logType = when {
        userInfo != null && clientInfo != null -> LogType.LOG_IN
        userInfo != null && clientInfo == null -> LogType.LOG_ONLY_USER
        userInfo == null && clientInfo != null -> LogType.LOG_ONLY_CLIENT
        else -> LogType.LOG_OUT
    }

    // The userInfo null check repeats what logType implies but lets the compiler smart-cast it.
    val user = if ((logType == LogType.LOG_ONLY_USER || logType == LogType.LOG_IN) && userInfo != null) {
        val id = userInfo.userId
        UserAccount2().apply {
            // The same userId fills both userNo and userSnowflakeId.
            userNo = id
            userPhone = userInfo.phone
            userTakeFoodName = userInfo.userName
            userSnowflakeId = id
            // A blank avatar becomes null.
            avatar = if (userInfo.avatar.isBlank()) null else userInfo.avatar
            state = userInfo.state
            // Seconds to milliseconds, e.g. 90 s becomes 90000; a missing time gives 0.
            leftFrozenTimestamp = (userInfo.permanentUnregisterTime?.seconds?.toLong() ?: 0L) * 1000L
        }
    } else null

    // The client account is built only for LOG_ONLY_CLIENT and LOG_IN.
    val clientAccount = if ((logType == LogType.LOG_ONLY_CLIENT || logType == LogType.LOG_IN)
        && clientInfo != null) clientInfo.toClientMemberAccount() else null

    return AccountInfo(logType, user, clientAccount)
}

/**
 * The client member's account as the screens read it: the client's login and name settings (a
 * setting the client leaves out allows the action), the member and the user bound to it, and the
 * member's pending phone and email verifications (the first pending one of each kind). Times are
 * given in seconds and kept in milliseconds; a missing one is 0.
 */
fun ClientMemberInfo.toClientMemberAccount(): ClientMemberAccount {
    val setting = client.client?.setting
    val member = clientMember
    val bound = user
    fun pending(type: ClientVerificationType) = verifications.firstOrNull {
        it.verification?.type == type && it.verification.state == ClientMemberState.VERIFICATION_STATE_PENDDING
    }
    fun phoneVerification(type: ClientVerificationType) = pending(type)?.let {
        VerificationInfo(it.verification?.id, it.user?.state?.toUserState(), phone = it.user?.phone)
    }
    fun emailVerification(type: ClientVerificationType) = pending(type)?.let {
        VerificationInfo(it.verification?.id, it.user?.state?.toUserState(), email = it.verification?.email)
    }
    val support = setting?.clientSupport
    return ClientMemberAccount(
        allowUserLogin = setting?.userLoginMethod?.enabled ?: true,
        allowEmailLogin = setting?.emailLoginMethod?.enabled ?: true,
        allowEmployeeNumberLogin = setting?.domainLoginMethod?.enabled ?: true,
        allowBindUser = setting?.enableClientMemberUserBinding ?: true,
        allowDisplayRealName = setting?.enableDisplayRealName ?: true,
        allowEditRealName = setting?.enableEditRealName ?: true,
        clientDomain = setting?.domainLoginMethod?.domain,
        clientId = member.clientId,
        clientName = client.name,
        memberId = member.id,
        memberNumber = member.employeeNumber,
        memberEmail = member.email,
        memberTakeMemberName = member.name,
        bindUserPhone = bound?.phone,
        bindUserId = bound?.id,
        bindUserState = bound?.state?.toUserState(),
        bindUserPermanentUnregisterTimestamp = (bound?.permanentUnregisterTimestamp?.toLongOrNull() ?: 0L) * 1000L,
        bindUserTakeFoodName = bound?.name,
        verificationPhone = phoneVerification(ClientVerificationType.VERIFICATION_TYPE_NEW_USER_PHONE),
        verificationChangePhone = phoneVerification(ClientVerificationType.VERIFICATION_TYPE_CHANGE_USER_PHONE),
        verificationEmail = emailVerification(ClientVerificationType.VERIFICATION_TYPE_NEW_EMAIL),
        verificationChangeEmail = emailVerification(ClientVerificationType.VERIFICATION_TYPE_CHANGE_EMAIL),
        avatar = member.profilePicture.ifBlank { null },
        state = member.state,
        leftFrozenTimestamp = (member.estimatedDeleteTime?.seconds?.toLongOrNull() ?: 0L) * 1000L,
        clientSupport = ClientSupport(support?.phone?.number.orEmpty(), support?.workWechatUrl.orEmpty()),
        isSetPassword = member.isSetPassword,
        passwordComplexityDisplay = setting?.passwordComplexityDisplay.orEmpty(),
    )
}

/** The schema's user state under the name the account model keeps it by (UNKNOWN__ when it has none). */
private fun UserState3.toUserState(): UserState =
    UserState.entries.firstOrNull { it.rawValue == rawValue } ?: UserState.UNKNOWN__
