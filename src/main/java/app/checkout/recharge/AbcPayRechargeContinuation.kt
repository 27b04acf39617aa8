package app.checkout.recharge

import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.recharge.RechargeRequest

internal class AbcPayRechargeContinuation(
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
     * The session key travels as accountId and orderNo as rechargeSlipId. paymentScene and paymentMethodType are
     * fixed for this channel, so only caller-supplied fields vary.
     */
    suspend fun run() =
        repository.service.createRechargeAbc(
            RechargeRequest(
                accountId = sessionKey,
                amount = amount,
                paymentScene = "ABC_PAY_APP",
                paymentMethodId = title,
                paymentMethodType = "ABC_PAY",
                rechargeSlipId = orderNo,
                activityId = remark,
                activityRewardAmount = userId,
            ),
        )
}
