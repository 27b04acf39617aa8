/*
 * Holds a key and sends it to checkRechargeTerms on each invoke, returning the service Result
 * unchanged.
 */
package app.checkout.recharge

import com.lorrara.checkout.android.model.Result

internal class KeyedStatusContinuation(
    private val repository: RechargeRequestExecutor,
    private val key: String,
) : suspend () -> Result<Any?> {
    override suspend fun invoke() = run()

    suspend fun run() = repository.service.checkRechargeTerms(key)
}
