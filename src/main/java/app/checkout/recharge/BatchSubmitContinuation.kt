/*
 * Wraps one agreeRechargeTerms call with the given items as a reusable suspend function returning
 * Result.
 */
package app.checkout.recharge

import com.lorrara.checkout.android.model.Result

internal class BatchSubmitContinuation(
    private val repository: RechargeRequestExecutor,
    private val items: List<String>,
) : suspend () -> Result<Any?> {
    override suspend fun invoke() = run()

    suspend fun run() = repository.service.agreeRechargeTerms(items)
}
