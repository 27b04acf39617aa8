package app.checkout.recharge

internal class KeyedQueryContinuation(
    private val repository: RechargeRequestExecutor,
    private val key: String,
) {
    /**
     * Each call to run sends a fresh query with the same stored key.
     */
    suspend fun run() = repository.service.queryRechargeResult(key)
}
