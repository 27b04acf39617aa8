package app.checkout.recharge

import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.recharge.RechargeRequest

internal class AbcPayRechargeContinuation(
    private val repository: RechargeRequestExecutor,
    private val sessionKey: String,
    private val amount: AmountRequest,
    private val title: String,
    private val orderNo: String,
    private val remark: String,
    private val userId: Long?,
) {
    /**
     * The session key travels as agreement and orderNo as thirdTradeNo. payModel and paymentNo are
     * fixed for this channel, so only caller-supplied fields vary.
     */
    suspend fun run() =
        repository.service.createRechargeAbc(
            RechargeRequest(
                agreement = sessionKey,
                amount = amount,
                payModel = "ABC_PAY_APP",
                sceneSubject = title,
                paymentNo = "ABC_PAY",
                thirdTradeNo = orderNo,
                remark = remark,
                userId = userId,
            ),
        )
}
