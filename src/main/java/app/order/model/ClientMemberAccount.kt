package app.order.model

import app.request.UserState
import app.request.UserState2

/**
 * Login, binding and name-edit permissions travel with the member, so screens read them here. Only
 * memberId, state, clientSupport and the timestamps are required; other account details may be
 * null.
 */
data class ClientMemberAccount(
    val allowUserLogin: Boolean,
    val allowEmailLogin: Boolean,
    val allowEmployeeNumberLogin: Boolean,
    val allowBindUser: Boolean,
    val allowDisplayRealName: Boolean,
    val allowEditRealName: Boolean,
    val clientDomain: String?,
    val clientId: String?,
    val clientName: String?,
    val memberId: String,
    val memberNumber: String?,
    val memberEmail: String?,
    // 账号关联的姓名
    val memberTakeMemberName: String?,
    val bindUserPhone: String?,
    val bindUserId: String?,
    val bindUserState: UserState?,
    val bindUserPermanentUnregisterTimestamp: Long,
    val bindUserTakeFoodName: String?,
    // 手机号信息
    val verificationPhone: VerificationInfo?,
    // 修改手机号状态信息
    val verificationChangePhone: VerificationInfo?,
    // 邮箱信息
    val verificationEmail: VerificationInfo?,
    // 修改邮箱状态信息
    val verificationChangeEmail: VerificationInfo?,
    val avatar: String?,
    val state: UserState2,
    @JvmField
    val leftFrozenTimestamp: Long,
    val clientSupport: ClientSupport,
    // 是否设置过密码
    val isSetPassword: Boolean,
    @JvmField
    val passwordComplexityDisplay: List<String>,
) {
    /** The bind page's account line: the member's employee number, else its email. */
    val accountName: String get() = memberNumber ?: memberEmail ?: ""

    /** The account page's name for [bindUserPhone]. */
    val phone: String? get() = bindUserPhone
    /** The profile's names (MultiCaseLambda): the bound user's id, and when that user's account is removed for good. */
    val userId: String? get() = bindUserId
    val bindSource: Long get() = bindUserPermanentUnregisterTimestamp
    /** The account header's names: [avatar], and the bound user's take-food name as the fallback title. */
    val avatarUrl: String? get() = avatar
    val memberName: String? get() = bindUserTakeFoodName
}
