package app.payment2

import app.checkout.api.PaymentApi
import app.network2.RequestType
import app.network2.TokenRefreshRetrier
import com.lorrara.checkout.android.model.CoResult
import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.refund.RefundInfo
import com.lorrara.checkout.android.model.refund.RefundRequest
import com.lorrara.checkout.android.model.refund.RefundResult
import com.lorrara.checkout.sdk.RequestAuthentication
import com.lorrara.checkout.android.model.Result as RawResult

/**
 * The checkout SDK's refund repository: runs the refund requests of PaymentApi through
 * TokenRefreshRetrier, renewing an expired SSO token once.
 */
@Suppress("UNCHECKED_CAST")
class CheckoutApi(@JvmField val service: PaymentApi) : TokenRefreshRetrier {

    suspend fun fetchRefundConfig(
        accountId: String,
        auth: RequestAuthentication,
        language: String
    ): CoResult<RefundInfo> {
        service.setAuthentication(auth, language)
        return runRequest(RequestType.REFUND, { apiCallFetch(this) as Boolean }) {
            keyedFetch(this, accountId) as RawResult<RefundInfo>
        }
    }

    /** Submits a refund of amount from the account, confirmed with the refund password. */
    suspend fun queryRefund(accountId: String, amount: Long, password: String): CoResult<RefundResult> =
        runRequest(RequestType.REFUND, { apiCallFetch(this) as Boolean }) {
            refundSubmitter(this, accountId, amount, password) as RawResult<RefundResult>
        }

    suspend fun preLaunchRefund(
        accountId: String,
        auth: RequestAuthentication,
        language: String
    ): RefundInfo? = fetchRefundConfig(accountId, auth, language).receive()
}
