package app.checkout.recharge

internal class KeyedStatusContinuation(
    private val repository: RechargeRequestExecutor,
    private val key: String,
) {
    /**
     * The stored key is passed unchanged; calling run again repeats the check.
     */
    suspend fun run() = repository.service.checkRechargeTerms(key)
}
