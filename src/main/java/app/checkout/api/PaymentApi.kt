/*
 * Wraps checkout backend endpoints for refunds, recharge, balance cards, payment status, payment
 * and manual pay as suspend functions over one Ktor HttpClient. Each method builds a single GET or
 * POST with a path, tags it through the inherited applyRequestType as REFUND, RECHARGE or PAY, and
 * adds query parameters or a body. It then decodes the reply with body() into a Result of the
 * declared type. The manual-pay and recharge-create families each share one endpoint and differ
 * only in that declared type, so callers pick the variant matching their channel.
 */
package app.checkout.api

import com.lorrara.checkout.android.model.ABCPayData
import com.lorrara.checkout.android.model.AliPayData
import com.lorrara.checkout.android.model.WalletH5PayData
import com.lorrara.checkout.android.model.WxPayData
import com.lorrara.checkout.android.model.pay.DirectQueryResult
import com.lorrara.checkout.android.model.pay.ManualPayEmptyResult
import com.lorrara.checkout.android.model.pay.ManualPayResult
import com.lorrara.checkout.android.model.pay.PayResult
import com.lorrara.checkout.android.model.pay.PaymentAndManualPayStatusResult
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody
import com.lorrara.checkout.android.model.pay.request.PayRequestBody
import com.lorrara.checkout.android.model.recharge.AgreeTermsRequest
import com.lorrara.checkout.android.model.recharge.BalanceAccountList
import com.lorrara.checkout.android.model.recharge.QueryRechargeResult
import com.lorrara.checkout.android.model.recharge.RechargeEmptyResult
import com.lorrara.checkout.android.model.recharge.RechargeInfo
import com.lorrara.checkout.android.model.recharge.RechargeRequest
import com.lorrara.checkout.android.model.recharge.RechargeResult
import com.lorrara.checkout.android.model.recharge.TermsList
import com.lorrara.checkout.android.model.refund.RefundInfo
import com.lorrara.checkout.android.model.refund.RefundRequest
import com.lorrara.checkout.android.model.refund.RefundResult
import com.lorrara.checkout.android.model.EmptyData
import com.lorrara.checkout.android.model.Result

import app.checkout.sdk.CheckoutSdk
import app.protocol.ProtocolHandler
import app.network2.RequestType

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Keeps no state beyond the injected client, so paths, serialization and defaults depend on how
 * that client is configured.
 */
class PaymentApi(val client: HttpClient) : ProtocolHandler() {
    suspend fun createRefund(refundRequest: RefundRequest?): Result<RefundResult> {
        // body() is reified on the expected type, so the Result<RefundResult> return type alone
        // chooses what the response is decoded into.
        return client.post {
            method = HttpMethod.Post
            url("/v2/refund/slip/create")
            // The request type is set per method rather than per class, so a new method must pass
            // the matching REFUND, RECHARGE or PAY itself.
            applyRequestType(this, RequestType.REFUND)
            // The nullable request is handed to setBody unchanged, so the client's installed
            // serializer decides how it is encoded.
            setBody(refundRequest)
        }.body()
    }

    suspend fun getRefundInfo(accountId: String): Result<RefundInfo> {
        return client.get {
            url("/v2/refund/info/get")
            applyRequestType(this, RequestType.REFUND)
            // The account id travels as a query parameter, not a body, because this is a GET.
            parameter("accountId", accountId)
        }.body()
    }

    suspend fun queryRechargeResult(rechargeSlipId: String): Result<QueryRechargeResult> {
        return client.get {
            url("/v2/recharge/result/get")
            applyRequestType(this, RequestType.RECHARGE)
            // Looks up one recharge by its slip id alone, with no account id sent.
            parameter("rechargeSlipId", rechargeSlipId)
        }.body()
    }

    suspend fun getRechargeInfo(accountId: String): Result<RechargeInfo> {
        return client.get {
            url("/v2/recharge/info/get")
            applyRequestType(this, RequestType.RECHARGE)
            parameter("accountId", accountId)
            // themeName is read from the global CheckoutSdk.variant on every call, unlike
            // queryPayResult where the caller supplies it, so a variant change between calls
            // changes this request.
            parameter("themeName", CheckoutSdk.variant)
        }.body()
    }

    suspend fun getBalanceAccounts(id: String) : Result<BalanceAccountList> {
        return client.get {
            url("/v2/balance-bill/dinein-personal-balance-card/list")
            applyRequestType(this, RequestType.RECHARGE)
            // The query key here is "id", not "accountId" as in the neighbouring recharge calls,
            // so the value must be whatever this list endpoint expects under that name.
            parameter("id", id)
        }.body()
    }

    /**
     * 查询支付状态
     * @param paymentSlipId PaymentSlipId
     * @param payId 支付方式payId
     */
    suspend fun queryPaymentStatus(
        paymentSlipId: String,
        payId: String
    ): Result<PaymentAndManualPayStatusResult> {
        return client.get {
            url("v1/payment-slips/show-status")
            // Status lookups are tagged PAY, the same as the payment calls that create the slip.
            applyRequestType(this, RequestType.PAY)
            parameter("paymentSlipId", paymentSlipId)
            // Both parameters are always sent, so an empty payId still goes out as an empty value.
            parameter("payId", payId)
        }.body()
    }

    suspend fun queryPayResult(
        paymentSlipId: String,
        themeName: String
    ): Result<PayResult> {
        return client.get {
            // Decodes into PayResult, the same type pay() returns, letting callers handle an
            // immediate pay reply and a later query the same way.
            url("v2/payment-slips/query")
            applyRequestType(this, RequestType.PAY)
            parameter("paymentSlipId", paymentSlipId)
            parameter("themeName", themeName)
        }.body()
    }

    suspend fun queryDirectResult(
        paymentSlipId: String
    ): Result<DirectQueryResult> {
        return client.get {
            // Unlike queryPayResult, this v1 lookup sends no themeName and decodes into
            // DirectQueryResult.
            url("v1/payment-slips/result")
            applyRequestType(this, RequestType.PAY)
            parameter("paymentSlipId", paymentSlipId)
        }.body()
    }

    /**
     * 手动支付-微信
     */
    suspend fun manualPayWx(body: ManualPayRequestBody?): Result<ManualPayResult<WxPayData>> {
        return client.post {
            method = HttpMethod.Post
            // All manual-pay variants post to this one path; the type argument of ManualPayResult
            // decides how the channel-specific payload is decoded.
            url("v1/manual-pay/pay")
            applyRequestType(this, RequestType.PAY)
            setBody(body)
        }.body()
    }

    /**
     * 手动支付-钱包
     */
    suspend fun manualPayWallet(body: ManualPayRequestBody?): Result<ManualPayResult<WalletH5PayData>> {
        return client.post {
            method = HttpMethod.Post
            // Identical request to manualPayWx; only the payload type, WalletH5PayData, differs.
            url("v1/manual-pay/pay")
            applyRequestType(this, RequestType.PAY)
            setBody(body)
        }.body()
    }

    /**
     * 手动支付-农行
     */
    suspend fun manualPayAbc(body: ManualPayRequestBody?): Result<ManualPayResult<ABCPayData>> {
        return client.post {
            method = HttpMethod.Post
            // Identical request to manualPayWx; only the payload type, ABCPayData, differs.
            url("v1/manual-pay/pay")
            applyRequestType(this, RequestType.PAY)
            setBody(body)
        }.body()
    }

    /**
     * 手动支付-支付宝
     */
    suspend fun manualPayAli(body: ManualPayRequestBody?): Result<ManualPayResult<AliPayData>> = client.post {
            method = HttpMethod.Post
            // Identical request to manualPayWx; only the payload type, AliPayData, differs. The
            // empty-payload variant and the recharge-create variants that follow repeat this
            // pattern on their own shared paths.
            url("v1/manual-pay/pay")
            applyRequestType(this, RequestType.PAY)
            setBody(body)
        }.body()


    /**
     * 手动支付-无支付数据
     */
    suspend fun manualPayEmpty(body: ManualPayRequestBody?): Result<ManualPayEmptyResult> = client.post { method = HttpMethod.Post; url("v1/manual-pay/pay"); applyRequestType(this, RequestType.PAY); setBody(body) }.body()
    /**
     * 支付
     */
    suspend fun pay(body: PayRequestBody?): Result<PayResult> = client.post { method = HttpMethod.Post; url("v2/payment-slips/pay"); applyRequestType(this, RequestType.PAY); setBody(body) }.body()

    /**
     * 微信充值
     */
    suspend fun createRechargeWx(body: RechargeRequest?): Result<RechargeResult<WxPayData>> = client.post { method = HttpMethod.Post; url("/v2/recharge/slip/create"); applyRequestType(this, RequestType.RECHARGE); setBody(body) }.body()

    /**
     * 钱包充值
     */
    suspend fun createRechargeWallet(body: RechargeRequest?): Result<RechargeResult<WalletH5PayData>> = client.post { method = HttpMethod.Post; url("/v2/recharge/slip/create"); applyRequestType(this, RequestType.RECHARGE); setBody(body) }.body()

    /**
     * 支付宝充值
     */
    suspend fun createRechargeAli(body: RechargeRequest?): Result<RechargeResult<AliPayData>> = client.post { method = HttpMethod.Post; url("/v2/recharge/slip/create"); applyRequestType(this, RequestType.RECHARGE); setBody(body) }.body()

    /**
     * 农行充值
     */
    suspend fun createRechargeAbc(body: RechargeRequest?): Result<RechargeResult<ABCPayData>> = client.post { method = HttpMethod.Post; url("/v2/recharge/slip/create"); applyRequestType(this, RequestType.RECHARGE); setBody(body) }.body()

    /**
     * 充值-无支付数据
     */
    suspend fun createRechargeEmpty(body: RechargeRequest?): Result<RechargeEmptyResult> = client.post { method = HttpMethod.Post; url("/v2/recharge/slip/create"); applyRequestType(this, RequestType.RECHARGE); setBody(body) }.body()


    /**
     * 检查条款
     */
    suspend fun checkRechargeTerms(accountId: String): Result<TermsList> = client.get {
            // A GET with the account id only; agreeRechargeTerms below posts term ids wrapped in
            // AgreeTermsRequest, and its Result data is nullable.
            url("/v2/recharge/terms/check")
            applyRequestType(this, RequestType.RECHARGE)
            parameter("accountId", accountId)
        }.body()


    /**
     * 同意条款
     */
    suspend fun agreeRechargeTerms(termsIds: List<String>): Result<EmptyData?> = client.post { method = HttpMethod.Post; url("/v2/recharge/terms/agree"); applyRequestType(this, RequestType.RECHARGE); setBody(AgreeTermsRequest(termsIds)) }.body()
}
