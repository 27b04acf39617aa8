package app.checkout.recharge

import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.recharge.RechargeRequest

internal class WalletH5RechargeContinuation(
    private val repository: RechargeRequestExecutor,
    private val sessionKey: String,
    private val amount: AmountRequest,
    private val title: String,
    private val orderNo: String,
    private val remark: String,
    private val userId: Long?,
) {
    /**
     * paymentNo matches WalletDirectRechargeContinuation. Only payModel and createRechargeWallet
     * set this path apart, so change them together.
     */
    suspend fun run() =
        repository.service.createRechargeWallet(
            RechargeRequest(
                agreement = sessionKey,
                amount = amount,
                payModel = "WALLET_JUMP_CHECKOUT_H5",
                sceneSubject = title,
                paymentNo = "WALLET",
                thirdTradeNo = orderNo,
                remark = remark,
                userId = userId,
            ),
        )
}
