/*
 * Resets the retry count, suspends until an access token arrives, and then runs code generation
 * with retry and result callbacks.
 */
package app.order

import app.code.generateCode
import app.flow.ErrorHandler
import app.settings.DefaultCodeOptions

/**
 * 将 retryCountState 重置为 0，获取访问令牌后生成码，并等待其完成。
 */
@JvmName("resolveUrl")
suspend fun HomeViewModel.resolveUrl() {
    retryCountState.intValue = 0
    val holder = contextHolder
    // If this throws, the code is never generated.
    val accessToken = authRepository.fetchAccessToken()
    // The error handler feeds the retry job together with `refreshHandler`.
    val errorHandler = ErrorHandler(this, null, 5)
    generateCode(
        holder.context,
        accessToken,
        DefaultCodeOptions,
        ServerTokenRetryJob(errorHandler, holder, refreshHandler, null),
        RunActionSuspend(resultHandler, null),
    )
}
