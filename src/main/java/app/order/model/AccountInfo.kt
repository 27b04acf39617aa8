package app.order.model

/**
 * Both accounts are nullable, so callers must handle either being absent.
 */
data class AccountInfo(
    val loginScene: LogType,
    val user: UserAccount2?,
    @JvmField
    val clientMember: ClientMemberAccount?
) {
    /** The account collector's name for [user]. */
    val userAccount: UserAccount2? get() = user

    /** The phone authorization page's name for [user]. */
    val account: UserAccount2? get() = user
}
