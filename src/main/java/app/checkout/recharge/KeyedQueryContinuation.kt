/*
 * Holds a key and sends it to queryRechargeResult on each invoke, returning the service Result
 * unchanged.
 */
package app.checkout.recharge

import com.lorrara.checkout.android.model.Result

internal class KeyedQueryContinuation(
    private val repository: RechargeRequestExecutor,
    private val key: String,
) : suspend () -> Result<Any?> {
    override suspend fun invoke() = run()

    suspend fun run() = repository.service.queryRechargeResult(key)
}
