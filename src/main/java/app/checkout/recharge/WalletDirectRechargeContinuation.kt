/*
 * Builds a wallet RechargeRequest from the constructor values and sends it through
 * createRechargeEmpty, returning the service Result. All fields are fixed at construction, so each
 * invoke or run sends an identical request. The field mapping is sessionKey to accountId, title to
 * paymentMethodId, remark to activityId and userId to activityRewardAmount.
 */
package app.checkout.recharge

import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.recharge.RechargeRequest

internal class WalletDirectRechargeContinuation(
    private val repository: RechargeRequestExecutor,
    private val sessionKey: String,
    private val amount: AmountRequest,
    private val title: String,
    private val orderNo: String?,
    private val remark: String,
    private val userId: Long?,
) : suspend () -> Result<Any?> {
    /**
     * invoke only delegates to run, so both entry points send the same request.
     */
    override suspend fun invoke() = run()

    /**
     * This shares paymentMethodType "WALLET" with WalletH5RechargeContinuation. Only paymentScene and
     * createRechargeEmpty tell the two apart, so keep them paired.
     */
    suspend fun run() =
        repository.service.createRechargeEmpty(
            RechargeRequest(
                accountId = sessionKey,
                amount = amount,
                paymentScene = "WALLET_DIRECT",
                paymentMethodId = title,
                paymentMethodType = "WALLET",
                rechargeSlipId = orderNo,
                activityId = remark,
                activityRewardAmount = userId,
            ),
        )
}
