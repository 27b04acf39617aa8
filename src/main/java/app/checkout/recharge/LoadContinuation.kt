/*
 * Wraps refreshSsoToken as a suspend function; each invoke repeats the call and returns its
 * Boolean.
 */
package app.checkout.recharge

internal class LoadContinuation(
    private val repository: RechargeRequestExecutor,
) : suspend () -> Boolean {
    override suspend fun invoke() = run()

    suspend fun run() = repository.service.refreshSsoToken()
}
