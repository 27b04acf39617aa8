package app.checkout.recharge

internal class BatchSubmitContinuation(
    private val repository: RechargeRequestExecutor,
    private val items: List<RechargeSubmitItem>,
) {
    /**
     * The whole list goes out in one call; an empty list is forwarded without any check here.
     */
    suspend fun run() = repository.service.agreeRechargeTerms(items)
}
