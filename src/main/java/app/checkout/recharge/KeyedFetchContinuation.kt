package app.checkout.recharge

internal class KeyedFetchContinuation(
    private val repository: RechargeRequestExecutor,
    private val key: String,
) {
    /**
     * The key is passed through as given; each run issues a new request.
     */
    suspend fun run() = repository.service.getRechargeRecords(key)
}
