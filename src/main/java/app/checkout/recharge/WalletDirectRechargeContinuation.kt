package app.checkout.recharge

import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.recharge.RechargeRequest

internal class WalletDirectRechargeContinuation(
    private val repository: RechargeRequestExecutor,
    private val sessionKey: String,
    private val amount: AmountRequest,
    private val title: String,
    private val orderNo: String,
    private val remark: String,
    private val userId: Long?,
) {
    /**
     * This shares paymentNo "WALLET" with WalletH5RechargeContinuation. Only payModel and
     * createRechargeEmpty tell the two apart, so keep them paired.
     */
    suspend fun run() =
        repository.service.createRechargeEmpty(
            RechargeRequest(
                agreement = sessionKey,
                amount = amount,
                payModel = "WALLET_DIRECT",
                sceneSubject = title,
                paymentNo = "WALLET",
                thirdTradeNo = orderNo,
                remark = remark,
                userId = userId,
            ),
        )
}
