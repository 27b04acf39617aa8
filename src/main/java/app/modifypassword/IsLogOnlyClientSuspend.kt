/*
 * Awaits the session's first account info and returns true only when its loginScene is
 * LOG_ONLY_CLIENT; null gives false.
 */
package app.modifypassword

import app.order.model.LogType
import kotlinx.coroutines.flow.first

class IsLogOnlyClientSuspend(
    private val viewModel: PasswordViewModel,
) {
    suspend operator fun invoke(): Boolean {
        val accountInfo = viewModel.sessionRepository.session.accountInfoFlow.first()
        return accountInfo?.loginScene == LogType.LOG_ONLY_CLIENT
    }
}
