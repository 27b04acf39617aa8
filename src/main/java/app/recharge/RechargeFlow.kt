/*
 * Runs a wallet recharge inside the checkout: it loads the recharge configuration, submits a
 * top-up through the chosen payment method, then either hands off to a third-party SDK or polls
 * the server for the outcome, and reports each step by dispatching pay states through the
 * PayFlowHandler base. Every network call goes through TokenRefreshRetrier with a continuation
 * bound to the repository, and most results pass through handleRechargeResult, which returns the
 * data or dispatches a failure state and returns null. The remark and rechargeSlipId fields carry
 * state between calls and are sent with every submit. startRecharge comes first, since it fills
 * the view model's recharge detail that getActivityId reads and clears rechargeSlipId;
 * payWithButton follows.
 */
package app.recharge

import com.lorrara.checkout.android.model.CoResult as ApiResult
import com.lorrara.checkout.android.model.CoResult.Success as ApiSuccess
import app.checkout.recharge.AbcPayRechargeContinuation
import app.checkout.recharge.AlipayRechargeContinuation
import app.checkout.recharge.BatchSubmitContinuation
import app.checkout.recharge.KeyedFetchContinuation
import app.checkout.recharge.KeyedQueryContinuation
import app.checkout.recharge.KeyedStatusContinuation
import app.checkout.recharge.LoadContinuation
import app.checkout.recharge.RechargeRequestExecutor
import app.checkout.recharge.WalletDirectRechargeContinuation
import app.checkout.recharge.WalletH5RechargeContinuation
import app.checkout.recharge.WechatRechargeContinuation
import app.network2.DelayConfig
import app.network2.RequestType
import app.network2.TokenRefreshRetrier
import app.protocol.PayFlowHandler
import app.refund.PaymentDetailViewModel
import app.ui5.ErrorDetails as ErrorUtils
import app.ui5.StreamAndErrorUtils
import com.lorrara.checkout.android.client.recharge.RechargeRequestParam
import com.lorrara.checkout.android.model.ABCPayData
import com.lorrara.checkout.android.model.AliPayData
import com.lorrara.checkout.android.model.WalletH5PayData
import com.lorrara.checkout.android.model.WxPayData
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.recharge.QueryRechargeResult
import com.lorrara.checkout.android.model.recharge.RechargeEmptyResult
import com.lorrara.checkout.android.model.recharge.RechargeInfo
import com.lorrara.checkout.android.model.recharge.RechargeResult
import com.lorrara.checkout.android.model.recharge.Terms
import com.lorrara.checkout.android.model.recharge.TermsList
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.android.viewmodel.PayStateError
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateLoading
import com.lorrara.checkout.android.viewmodel.PayStateQuerying
import com.lorrara.checkout.android.viewmodel.PayStateRecharge
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.android.viewmodel.RechargeReturnPaymentsState
import com.lorrara.checkout.android.viewmodel.RechargeTimeoutState
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Only submitPayments, fetchRechargeConfig and loadTerms set the service's authentication
 * themselves; the submit and query methods send whatever authentication the service already holds.
 */
class RechargeFlow(
    val repository: RechargeRequestExecutor,
    val requestParam: RechargeRequestParam,
    val rechargeViewModel: PaymentDetailViewModel
) : PayFlowHandler(RequestType.RECHARGE, rechargeViewModel) {

    /**
     * Sent as the code field of every AmountRequest; null is sent as an empty string.
     */
    var remark: String? = null
    /**
     * Passed to every submit continuation, so a submit made after a third-party hand-off carries
     * the earlier slip id; startRecharge resets it to null.
     */
    var rechargeSlipId: String? = null

    suspend fun dispatchThirdSdk(
        rechargeSlipId: String,
        wxParam: WxPayData? = null,
        alipayParam: AliPayData? = null,
        abcParam: ABCPayData? = null,
        walletH5Url: String = ""
    ) {
        // Stored before the hand-off so that later submits and status checks in this flow see the
        // slip the SDK is paying.
        this.rechargeSlipId = rechargeSlipId
        dispatchPayAction(
            PayActionJumpThirdSdk(
                rechargeSlipId, wxParam, alipayParam, abcParam, walletH5Url
            )
        )
    }

    /**
     * Returns true only for a success result; a failure dispatches no pay state here, unlike the
     * calls that go through handleRechargeResult.
     */
    suspend fun submitPayments(list: List<String>): Boolean {
        repository.service.setAuthentication(requestParam.auth, requestParam.language)
        val result = TokenRefreshRetrier.runRequest(
            executor = repository,
            requestType = RequestType.RECHARGE,
            cont = BatchSubmitContinuation(repository, list)
        )
        return result is ApiSuccess
    }

    suspend fun pollRechargeStatus(
        rechargeId: String,
        useExtendedPolling: Boolean = false,
        extendedPollingGate: suspend (QueryRechargeResult?) -> Boolean = { false }
    ) {
        // Queries up to three times, sleeping one polling interval after each PROCESSING answer;
        // for example PROCESSING, PROCESSING, SUCCESS makes two sleeps and then dispatches
        // success. A failed query returns null, which also ends the loop, and the elvis then
        // returns without a further state because the failure was already dispatched. A status
        // outside the three handled ones dispatches nothing.
        SdkLog.logInfo("当充值完成之后，检查微信、支付宝 付款 状态")
        var queryResult: QueryRechargeResult? = null
        // 最多查询 3 次，仍在处理中时等待后再查
        for (attempt in 0 until 3) {
            queryResult = queryRechargeResult(rechargeId)
            if (queryResult?.status != "PROCESSING") break
            delay(DelayConfig.pollingIntervalMs)
        }
        when (queryResult?.status ?: return) {
            "SUCCESS" -> {
                dispatchPayState(PayStateSuccess)
            }

            "TIMEOUT" -> {
                dispatchPayState(RechargeTimeoutState)
            }

            "PROCESSING" -> {
                // With extended polling the method calls itself for another round of up to three
                // queries, and keeps doing so for as long as the server answers PROCESSING.
                if (useExtendedPolling) {
                    pollRechargeStatus(rechargeId = rechargeId, useExtendedPolling = true)
                } else {
                    // The same gate is passed into the next round, so it is asked again after
                    // every three PROCESSING answers; the default gate returns false, so a plain
                    // call ends after one round with RechargeReturnPaymentsState.
                    val keepWaiting = extendedPollingGate(queryResult)
                    if (keepWaiting) {
                        pollRechargeStatus(rechargeId = rechargeId, extendedPollingGate = extendedPollingGate)
                    } else {
                        dispatchPayState(RechargeReturnPaymentsState)
                    }
                }
            }
        }
    }

    /**
     * Returns the package-level preLaunchRecharge result, or null after dispatching an error state
     * when it throws or times out.
     */
    suspend fun preLaunchRecharge(): RechargeInfo? {
        val result = runCatching {
            SdkLog.logInfo("preLaunchRecharge::start")
            // workflowTimeout is in seconds; a value of 30 gives a 30000 ms limit.
            withTimeout(requestParam.workflowTimeout * 1000L) {
                // The qualified name calls the package-level function of the same name with this
                // flow, not this member.
                app.recharge.preLaunchRecharge(this@RechargeFlow)
            }
        }
        val error = result.exceptionOrNull()
        SdkLog.logInfo("preLaunchRecharge::result $result")
        if (error != null) {
            SdkLog.logException(error)
            // A timeout maps to error code 30013 and any other exception to 39999; both use
            // PayStateError, not PayStateFail.
            when (error) {
                is TimeoutCancellationException -> {
                    dispatchPayState(
                        PayStateError(
                            30013,
                            StreamAndErrorUtils.getErrorTextByCode(30013, requestParam.language),
                            ErrorUtils.describe(error)
                        )
                    )
                }

                else -> {
                    dispatchPayState(
                        PayStateError(
                            39999,
                            StreamAndErrorUtils.getErrorTextByCode(39999, requestParam.language),
                            ErrorUtils.describe(error)
                        )
                    )
                }
            }
        }
        return result.getOrNull()
    }

    /**
     * Returns an empty string when no detail is loaded or it has no activity; the cast throws if
     * the view model holds a non-null value of another type.
     */
    fun getActivityId(): String {
        val detail = rechargeViewModel.rechargeDetail.value as RechargeInfo?
        return detail?.activityInfo?.id ?: ""
    }

    /**
     * Querying is dispatched before any request. Each submit helper already dispatches
     * PayStateFail and returns null on failure, so the branches simply stop on null.
     */
    suspend fun payWithButton(amount: Long, customerId: Long, paymentButton: PaymentButton) {
        dispatchPayState(PayStateQuerying)
        // For example a WALLET button with DIRECT interaction pays at once and is polled, while
        // JUMP_CHECKOUT opens the returned H5 URL through the third-party dispatch.
        when (paymentButton.paymentMethodType) {
            "WALLET" -> {
                when (paymentButton.interactionType) {
                    "DIRECT" -> {
                        val resp = submitWalletDirect(amount, customerId, paymentButton.paymentMethodId)
                        if (resp != null) {
                            // Extended polling keeps checking the direct wallet payment until the
                            // server leaves PROCESSING, since no SDK return triggers a later
                            // check.
                            pollRechargeStatus(resp.rechargeSlipId, useExtendedPolling = true)
                        }
                    }
                    "JUMP_CHECKOUT" -> {
                        val resp = submitWalletJump(amount, customerId, paymentButton.paymentMethodId) ?: return
                        // The cast throws if the server returns a parameter of another type for
                        // this method.
                        val payData = resp.param as WalletH5PayData
                        dispatchThirdSdk(
                            rechargeSlipId = resp.rechargeSlipId,
                            walletH5Url = payData.url
                        )
                    }
                    else -> {
                        dispatchPayState(
                            PayStateFail(
                                39999,
                                StreamAndErrorUtils.getErrorTextByCode(39999, requestParam.language),
                                "Unknown interactionType"
                            )
                        )
                    }
                }
            }
            "ABC_PAY" -> {
                val resp = submitAbcPay(amount, customerId, paymentButton.paymentMethodId)
                if (resp != null) {
                    dispatchThirdSdk(
                        rechargeSlipId = resp.rechargeSlipId,
                        abcParam = resp.param as ABCPayData
                    )
                }
            }
            "ALIPAY" -> {
                val resp = submitAlipay(amount, customerId, paymentButton.paymentMethodId)
                if (resp != null) {
                    dispatchThirdSdk(
                        rechargeSlipId = resp.rechargeSlipId,
                        alipayParam = resp.param as AliPayData
                    )
                }
            }
            "WECHAT_PAY" -> {
                val resp = submitWechatPay(amount, customerId, paymentButton.paymentMethodId)
                if (resp != null) {
                    dispatchThirdSdk(
                        rechargeSlipId = resp.rechargeSlipId,
                        wxParam = resp.param as WxPayData
                    )
                }
            }
            else -> {
                // An unknown method type fails with code 39999 without sending any request.
                dispatchPayState(
                    PayStateFail(
                        39999,
                        StreamAndErrorUtils.getErrorTextByCode(39999, requestParam.language),
                        "Unknown paymentMethodType"
                    )
                )
            }
        }
    }

    /**
     * refreshTokenAndRetry takes LoadContinuation as the retry step and KeyedFetchContinuation for
     * the account's config; failOnError picks PayStateFail over PayStateError in
     * handleRechargeResult.
     */
    suspend fun fetchRechargeConfig(failOnError: Boolean): Any? {
        val customerId = requestParam.accountId
        repository.service.setAuthentication(requestParam.auth, requestParam.language)
        val result = TokenRefreshRetrier.refreshTokenAndRetry(
            executor = repository,
            requestType = RequestType.RECHARGE,
            retryCont = LoadContinuation(repository),
            cont = KeyedFetchContinuation(repository, customerId)
        )
        return handleRechargeResult(result, failOnError)
    }

    suspend fun handleRechargeResult(
        result: ApiResult<*>,
        failOnError: Boolean
    ): Any? {
        SdkLog.logInfo("获取充值配置判断::$result")
        // Success returns the untyped payload, which callers cast to the type they expect; any
        // other result dispatches a state built from its code, localized text, message and detail
        // and returns null.
        return when (result) {
            is ApiSuccess -> result.data
            else -> {
                val publicLang = requestParam.language
                if (failOnError) {
                    // This failure keeps the cashier desk open because autoCloseCashierDesk is
                    // false.
                    dispatchPayState(
                        PayStateFail(
                            errorCode = result.code,
                            errorMsg = result.localizedText(publicLang),
                            errorCause = result.message,
                            autoCloseCashierDesk = false,
                            errorDesc = result.detail
                        )
                    )
                } else {
                    dispatchPayState(
                        PayStateError(
                            errorCode = result.code,
                            errorMsg = result.localizedText(publicLang),
                            errorCause = result.message,
                            errorDesc = result.detail
                        )
                    )
                }
                null
            }
        }
    }

    suspend fun queryRechargeResult(rechargeId: String): QueryRechargeResult? {
        val result = TokenRefreshRetrier.runRequest(
            executor = repository,
            requestType = RequestType.RECHARGE,
            cont = KeyedQueryContinuation(repository, rechargeId)
        )
        // A failed query dispatches PayStateFail and yields null, which ends pollRechargeStatus
        // without another state.
        return handleRechargeResult(result, failOnError = true) as QueryRechargeResult?
    }

    /**
     * The check on resuming from a third-party recharge: polls rechargeId, and while it is still
     * processing, onAlreadySuccess shows its confirm and polling goes on once that is answered.
     */
    suspend fun queryRechargeResult(rechargeId: String, onAlreadySuccess: suspend (QueryRechargeResult) -> Any) =
        pollRechargeStatus(rechargeId, extendedPollingGate = { result -> result != null && onAlreadySuccess(result) != false })

    /**
     * Returns an empty list whenever the result carries no TermsList data, and dispatches no pay
     * state on failure.
     */
    suspend fun loadTerms(): List<Terms> {
        val customerId = requestParam.accountId
        repository.service.setAuthentication(requestParam.auth, requestParam.language)
        val result = TokenRefreshRetrier.runRequest(
            executor = repository,
            requestType = RequestType.RECHARGE,
            cont = KeyedStatusContinuation(repository, customerId)
        )
        return (result.data as TermsList?)?.terms ?: emptyList()
    }

    /**
     * The submit methods share one shape: the amount and remark go in the body, and the account
     * id, payment method id, current slip id, activity id and customer id go to the continuation.
     */
    suspend fun submitAbcPay(amount: Long, customerId: Long, paymentMethodId: String): RechargeResult<*>? {
        val accountId = requestParam.accountId
        val body = AmountRequest(
            amount = amount,
            code = remark ?: ""
        )
        val result = TokenRefreshRetrier.runRequest(
            executor = repository,
            requestType = RequestType.RECHARGE,
            cont = AbcPayRechargeContinuation(
                repository, accountId, body, paymentMethodId,
                rechargeSlipId, getActivityId(), customerId
            )
        )
        return handleRechargeResult(result, failOnError = true) as RechargeResult<*>?
    }

    suspend fun submitAlipay(amount: Long, customerId: Long, paymentMethodId: String): RechargeResult<*>? {
        val accountId = requestParam.accountId
        val body = AmountRequest(
            amount = amount,
            code = remark ?: ""
        )
        val result = TokenRefreshRetrier.runRequest(
            executor = repository,
            requestType = RequestType.RECHARGE,
            cont = AlipayRechargeContinuation(
                repository, accountId, body, paymentMethodId,
                rechargeSlipId, getActivityId(), customerId
            )
        )
        return handleRechargeResult(result, failOnError = true) as RechargeResult<*>?
    }

    /**
     * The direct wallet result has no third-party parameter; the caller only uses its slip id to
     * poll.
     */
    suspend fun submitWalletDirect(amount: Long, customerId: Long, paymentMethodId: String): RechargeEmptyResult? {
        val accountId = requestParam.accountId
        val body = AmountRequest(
            amount = amount,
            code = remark ?: ""
        )
        val result = TokenRefreshRetrier.runRequest(
            executor = repository,
            requestType = RequestType.RECHARGE,
            cont = WalletDirectRechargeContinuation(
                repository, accountId, body, paymentMethodId,
                rechargeSlipId, getActivityId(), customerId
            )
        )
        return handleRechargeResult(result, failOnError = true) as RechargeEmptyResult?
    }

    /**
     * The result's param is expected to be WalletH5PayData, whose URL payWithButton hands to the
     * third-party dispatch.
     */
    suspend fun submitWalletJump(amount: Long, customerId: Long, paymentMethodId: String): RechargeResult<*>? {
        val accountId = requestParam.accountId
        val body = AmountRequest(
            amount = amount,
            code = remark ?: ""
        )
        val result = TokenRefreshRetrier.runRequest(
            executor = repository,
            requestType = RequestType.RECHARGE,
            cont = WalletH5RechargeContinuation(
                repository, accountId, body, paymentMethodId,
                rechargeSlipId, getActivityId(), customerId
            )
        )
        return handleRechargeResult(result, failOnError = true) as RechargeResult<*>?
    }

    suspend fun submitWechatPay(amount: Long, customerId: Long, paymentMethodId: String): RechargeResult<*>? {
        val accountId = requestParam.accountId
        val body = AmountRequest(
            amount = amount,
            code = remark ?: ""
        )
        val result = TokenRefreshRetrier.runRequest(
            executor = repository,
            requestType = RequestType.RECHARGE,
            cont = WechatRechargeContinuation(
                repository, accountId, body, paymentMethodId,
                rechargeSlipId, getActivityId(), customerId
            )
        )
        return handleRechargeResult(result, failOnError = true) as RechargeResult<*>?
    }

    suspend fun startRecharge() {
        dispatchPayState(PayStateLoading)
        val rechargeInfo = fetchRechargeConfig(failOnError = true) as RechargeInfo?
        rechargeViewModel.rechargeDetail.value = rechargeInfo
        // Cleared on every start, so the first submit of a new recharge sends no slip id.
        rechargeSlipId = null
        if (rechargeInfo == null) return
        // The recharge screen state is only dispatched once the configuration has loaded; on
        // failure handleRechargeResult has already dispatched PayStateFail.
        dispatchPayState(PayStateRecharge)
    }

}
