package app.checkout.recharge

import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.recharge.RechargeRequest

internal class AlipayRechargeContinuation(
    private val repository: RechargeRequestExecutor,
    private val sessionKey: String,
    private val amount: AmountRequest,
    private val title: String,
    private val orderNo: String?,
    private val remark: String,
    private val userId: Long?,
) : suspend () -> Result<Any?> {
    override suspend fun invoke() = run()

    /**
     * The request has the same shape as the other channels; only paymentScene, paymentMethodType and the
     * endpoint differ. activityRewardAmount may be null and is passed through unchanged.
     */
    suspend fun run() =
        repository.service.createRechargeAli(
            RechargeRequest(
                accountId = sessionKey,
                amount = amount,
                paymentScene = "ALIPAY_APP",
                paymentMethodId = title,
                paymentMethodType = "ALIPAY",
                rechargeSlipId = orderNo,
                activityId = remark,
                activityRewardAmount = userId,
            ),
        )
}
