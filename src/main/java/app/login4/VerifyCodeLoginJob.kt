package app.login4

import app.order.model.ClientMemberAccount
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The member's login needs a verification code: the screen goes on to the code page for the
 * account's bound phone. [completion] is the launching continuation, unused.
 */
class VerifyCodeLoginJob(
    private val viewModel: SessionViewModel,
    private val account: ClientMemberAccount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendEffect { SendPhoneCodeSuccessEffect(account.bindUserPhone, null) }
    }
}
