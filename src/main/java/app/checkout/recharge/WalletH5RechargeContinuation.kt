/*
 * Builds a wallet RechargeRequest from the constructor values and sends it through
 * createRechargeWallet, returning the service Result. All fields are fixed at construction, so
 * repeated invokes resend the same request. The nullable orderNo becomes rechargeSlipId and the
 * nullable userId becomes activityRewardAmount, both passed through unchanged.
 */
package app.checkout.recharge

import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.recharge.RechargeRequest

internal class WalletH5RechargeContinuation(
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
     * paymentMethodType matches WalletDirectRechargeContinuation. Only paymentScene and createRechargeWallet
     * set this path apart, so change them together.
     */
    suspend fun run() =
        repository.service.createRechargeWallet(
            RechargeRequest(
                accountId = sessionKey,
                amount = amount,
                paymentScene = "WALLET_JUMP_CHECKOUT_H5",
                paymentMethodId = title,
                paymentMethodType = "WALLET",
                rechargeSlipId = orderNo,
                activityId = remark,
                activityRewardAmount = userId,
            ),
        )
}
