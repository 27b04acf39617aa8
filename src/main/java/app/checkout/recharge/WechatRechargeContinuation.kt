package app.checkout.recharge

import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.recharge.RechargeRequest

internal class WechatRechargeContinuation(
    private val repository: RechargeRequestExecutor,
    private val sessionKey: String,
    private val amount: AmountRequest,
    private val title: String,
    private val orderNo: String,
    private val remark: String,
    private val userId: Long?,
) {
    /**
     * payModel, paymentNo and createRechargeWx belong together for this channel; change them as a
     * set. orderNo is sent as thirdTradeNo, and userId may be null.
     */
    suspend fun run() =
        repository.service.createRechargeWx(
            RechargeRequest(
                agreement = sessionKey,
                amount = amount,
                payModel = "WECHAT_APP",
                sceneSubject = title,
                paymentNo = "WECHAT_PAY",
                thirdTradeNo = orderNo,
                remark = remark,
                userId = userId,
            ),
        )
}
