package app.checkout.recharge

internal class KeyedRequestContinuation(
    private val repository: RechargeRequestExecutor,
    private val key: String,
) {
    /**
     * The key is forwarded unchanged; nothing here trims or validates it.
     */
    suspend fun run() = repository.service.getBalanceAccounts(key)
}
