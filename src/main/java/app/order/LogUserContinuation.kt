/*
 * Suspending block that tags logs with the signed-in account. It awaits the first account from the
 * session's account store and builds a line with the user snowflake id, client id and member id.
 * That line goes to LogUtils, and also to Sentry as the user name when Sentry reports itself
 * enabled and LogUtil.sentryEnabled is true. A null account sets nothing.
 */
package app.order

import app.net.coroutines.LogUtil
import app.order.model.AccountInfo
import app.order.model.ClientMember
import app.order.model.UserInfo
import com.lorrara.android.common.utils.LogUtils
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class LogUserContinuation(
    private val viewModel: HomeViewModel, completion: Continuation<Any?>?
) : SuspendLambda(2,
    completion
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LogUserContinuation(viewModel, completion as Continuation<Any?>)
    }

    @Suppress("NAME_SHADOWING")
    override fun invokeSuspend(`$result`: Any?): Any? {
        val coroutine_suspended: Any = COROUTINE_SUSPENDED
        var result: Any? = `$result`
        val accountInfo: AccountInfo?
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                this.label = 1
                // first throws NoSuchElementException if the account flow completes without
                // emitting.
                val account: Any? = viewModel.sessionRepository.accountStore.accountFlow.first(this)
                if (account === coroutine_suspended) return coroutine_suspended
                result = account
            }

            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The account may be null, in which case userid stays null and no identifier is set
        // anywhere.
        accountInfo = result as AccountInfo?
        val userid: StringBuilder?
        if (accountInfo != null) {
            val user: UserInfo? = accountInfo.user
            // Missing parts are appended by StringBuilder as the text null; for example, an
            // account without clientMember gives userId:42 clientId:null memberId:null.
            val userSnowflakeId: String? = if (user != null) user.userSnowflakeId else null
            val clientMember: ClientMember? = accountInfo.clientMember
            val clientId: String? = if (clientMember != null) clientMember.clientId else null
            val memberId: String? = if (clientMember != null) clientMember.memberId else null
            userid = StringBuilder()
            userid.append("userId:")
                .append(userSnowflakeId)
                .append(" clientId:")
                .append(clientId)
                .append(" memberId:")
                .append(memberId)
        } else {
            userid = null
        }
        if (userid != null) {
            val msg: String = userid.toString()
            // Both checks must pass; if either is false, only LogUtils receives the identifier.
            if (Sentry.isEnabled() && LogUtil.sentryEnabled) {
                val user = User()
                user.username = msg
                Sentry.setUser(user)
            }
            // Runs whether or not Sentry received the user.
            LogUtils.setUserIdentifier(msg)
        }
        return Unit
    }

    override operator fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        return (create(p1, p2) as LogUserContinuation).invokeSuspend(Unit)
    }
}
