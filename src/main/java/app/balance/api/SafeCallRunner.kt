/*
 * Gets a ClientResult from the configured provider and yields null when that call throws or
 * returns another type. A non-null result is applied as auth to the bill client outside
 * runCatching, so that step can still throw.
 */
package app.balance.api

import app.config.AddressRemarkConfig
import app.config.ClientResult
import app.ui5.LazyFactory
import billing.balance.bill.BalanceBillClient

object SafeCallRunner {
    @JvmField
    val lazyClient = LazyFactory.create { ClientResult() }

    /**
     * 获取失败时返回 null
     */
    suspend fun getBalanceBillClientSafe(): ClientResult? {
        val result = runCatching {
            AddressRemarkConfig.get().clientProvider.provide() as ClientResult
        }.getOrNull()
        result?.let { (AddressRemarkConfig.get().billClient as BalanceBillClient).applyAuth(it) }
        return result
    }
}
