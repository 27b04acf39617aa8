package app.checkout.recharge

import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.Result
import com.lorrara.checkout.android.model.recharge.RechargeRequest

internal class WechatRechargeContinuation(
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
     * paymentScene, paymentMethodType and createRechargeWx belong together for this channel; change them as a
     * set. orderNo is sent as rechargeSlipId, and activityRewardAmount may be null.
     */
    suspend fun run() =
        repository.service.createRechargeWx(
            RechargeRequest(
                accountId = sessionKey,
                amount = amount,
                paymentScene = "WECHAT_APP",
                paymentMethodId = title,
                paymentMethodType = "WECHAT_PAY",
                rechargeSlipId = orderNo,
                activityId = remark,
                activityRewardAmount = userId,
            ),
        )
}
