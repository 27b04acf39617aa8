package app.cart.detail

import app.order.model.AccountInfo
import app.order.model.ClientMemberAccount

/** The login-mode helpers of LogModeUtils.kt as their Java and qualified Kotlin callers name them. */
object LogModeUtils {
    @JvmStatic
    fun displayName(member: ClientMemberAccount): String? = member.displayName()

    @JvmStatic
    fun shouldLogClient(accountInfo: AccountInfo?): Boolean = accountInfo.shouldLogClient()

    @JvmStatic
    fun isUserOnlyLogging(accountInfo: AccountInfo?): Boolean = accountInfo.isUserOnlyLogging()
}
