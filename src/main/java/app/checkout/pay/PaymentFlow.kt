/*
 * Drives one payment slip from submission through status polling, and launches the chosen payment
 * method, reporting each outcome to the UI as pay states and actions. preLaunchPayment wraps
 * createPaymentSlip and runPaymentFlow in a single timeout, and runPaymentFlow polls
 * queryPaymentDetail until handlePayResult stops returning "QUERY". startPaymentMethod sends a
 * method-specific request, then either emits a jump action with the returned data or, for direct
 * wallets, polls through pollPaymentStatus. Main-flow failures become PayStateError through
 * dispatchRequestState, while method requests report PayStateFail through dispatchInternalState.
 * Every request reads the slip id from requestParam.
 */
package app.checkout.pay

import app.checkout.api.FetchPaymentStatus
import app.checkout.api.SubmitAbcPayRequest
import app.checkout.api.SubmitAlipayRequest
import app.checkout.api.SubmitPairRequest
import app.checkout.api.SubmitPayRequest
import app.checkout.api.SubmitSingleRequest
import app.checkout.api.SubmitWalletH5Request
import app.checkout.api.SubmitWalletRequest
import app.checkout.api.SubmitWechatRequest
import app.core.ApiHolder
import com.lorrara.checkout.android.model.CoResult as ApiResult
import com.lorrara.checkout.android.model.CoResult.Success as ApiSuccess
import app.checkout.sdk.CheckoutSdk
import app.network2.DelayConfig
import app.network2.RequestType
import app.network2.TokenRefreshRetrier
import app.protocol.PayFlowHandler
import app.refund.PaymentDetailViewModel
import app.ui5.ErrorDetails
import app.ui5.StreamAndErrorUtils
import com.lorrara.checkout.android.client.pay.PayRequestParam
import com.lorrara.checkout.android.model.ABCPayData
import com.lorrara.checkout.android.model.AliPayData
import com.lorrara.checkout.android.model.WalletH5PayData
import com.lorrara.checkout.android.model.WxPayData
import com.lorrara.checkout.android.model.pay.ManualPayEmptyResult
import com.lorrara.checkout.android.model.pay.ManualPayResult
import com.lorrara.checkout.android.model.pay.PayResult
import com.lorrara.checkout.android.model.pay.PaymentAndManualPayStatusResult
import com.lorrara.checkout.android.model.pay.PaymentButton
import com.lorrara.checkout.android.viewmodel.PayActionJumpThirdSdk
import com.lorrara.checkout.android.viewmodel.PayActionUpdatePaymentSlip
import com.lorrara.checkout.android.viewmodel.PayStateComplete
import com.lorrara.checkout.android.viewmodel.PayStateError
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateLoading
import com.lorrara.checkout.android.viewmodel.PayStateManual
import com.lorrara.checkout.android.viewmodel.PayStateQuerying
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Works on the single slip described by requestParam and writes the payment detail into
 * payViewModel when manual payment is needed.
 */
class PaymentFlow(
  val repository: ApiHolder,
  val requestParam: PayRequestParam,
  private val payViewModel: PaymentDetailViewModel,
) : PayFlowHandler(RequestType.PAY, payViewModel) {

  /**
   * Returns the slip result, or null if slip creation fails, the timeout expires or any exception
   * is thrown. runCatching turns every throwable into a PayStateError here instead of letting it
   * propagate to the caller.
   */
  suspend fun preLaunchPayment(): PayResult? {
    val requestParam = requestParam
    val result = runCatching<PayResult?> {
      SdkLog.i("preLaunchPayment::start")
      // The value is in seconds: a workflowTimeout of 60 gives a 60000 ms limit, which covers slip
      // creation and the entire polling loop together.
      val timeoutSecond = requestParam.workflowTimeout
      // The whole workflow must finish within the configured number of seconds
      val coroutineWait = withTimeout(timeoutSecond * 1000L) {
        // A null result means dispatchRequestState has already emitted an error, so the flow is
        // skipped. A non-null result of another type throws on the cast and is reported as code
        // 39999.
        val payResult = createPaymentSlip() as PayResult? ?: return@withTimeout null
        runPaymentFlow()
        payResult
      }
      coroutineWait
    }
    val throwable = result.exceptionOrNull()
    SdkLog.i("preLaunchPayment::result $result")
    if (throwable != null) {
      SdkLog.e(throwable)
      // A timeout is reported with code 30010 and any other throwable with code 39999. Both use
      // localized text and carry the throwable's details.
      when (throwable) {
        is TimeoutCancellationException -> {
          dispatchPayState(
            PayStateError(
              30010,
              StreamAndErrorUtils.getErrorTextByCode(
                30010,
                requestParam.language
              ),
              ErrorDetails.fromThrowable(throwable)
            )
          )
        }

        else -> {
          dispatchPayState(
            PayStateError(
              39999,
              StreamAndErrorUtils.getErrorTextByCode(39999, requestParam.language),
              ErrorDetails.fromThrowable(throwable),
            )
          )
        }
      }
    }
    return result.getOrNull()
  }

  /**
   * Sets auth and language on the payment API before the first request. It is the only call here
   * that gives runWithTokenRetry an afterFailure block.
   */
  suspend fun createPaymentSlip(): Any? {
    val paymentSlipId =requestParam.paymentSlipId
    val auth = requestParam.auth
    val language =requestParam.language
    repository.paymentApi.setAuthentication(auth, language)
    val apiResult = TokenRefreshRetrier.runWithTokenRetry(
      repository,
      afterFailure = FetchPaymentStatus(repository),
      requestBlock = SubmitPayRequest(repository, paymentSlipId)
    )
    return dispatchRequestState(apiResult)
  }

  /**
   * Maps a main-flow result: on success it returns the data. On failure it emits PayStateError
   * with code, localized message, payload and status, and returns null. Callers therefore treat
   * null as already reported.
   */
  private suspend fun dispatchRequestState(apiResult: ApiResult<*>): Any? {
    SdkLog.i("请求状态判断::$apiResult")
    if (apiResult is ApiSuccess) {
      return apiResult.data()
    }
    val failCode = apiResult.code()
    val failText = apiResult.message(requestParam.language)
    val failStatus = apiResult.status()
    val failPayload = apiResult.payload()
    dispatchPayState(PayStateError(failCode, failText, failPayload, failStatus))
    return null
  }

  /**
   * Example: QUERY, QUERY, MANUAL_PAY runs three queries with two poll intervals between them,
   * stores the detail and then emits PayStateManual. A failed query yields null, which ends the
   * loop with no further state.
   */
  suspend fun runPaymentFlow() {
    dispatchPayState(PayStateLoading)
    delay(DelayConfig.initialDelayMillis)
    var payResult = queryPaymentDetail()
    var nextStep = payResult?.let { handlePayResult(it) }
    // Keep polling while the server asks for another query
    while (nextStep == "QUERY") {
      delay(DelayConfig.pollIntervalMillis)
      payResult = queryPaymentDetail()
      nextStep = payResult?.let { handlePayResult(it) }
    }
    if (nextStep == "MANUAL_PAY") {
      payViewModel.detail.value = payResult?.paymentDetail
      dispatchPayState(PayStateManual())
    }
  }

  /**
   * Sets no authentication itself, so it reuses whatever createPaymentSlip last set on the payment
   * API. The client type comes from CheckoutSdk.variant.
   */
  suspend fun queryPaymentDetail(): PayResult? {
    val paymentSlipId =requestParam.paymentSlipId
    val clientType = CheckoutSdk.variant
    val apiResult = TokenRefreshRetrier.runWithTokenRetry(
      repository,
      requestBlock = SubmitPairRequest(repository, paymentSlipId, clientType)
    )
    return dispatchRequestState(apiResult) as PayResult?
  }

  /**
   * Any nextStep other than "FINISH" is returned unchanged. Values other than "QUERY" and
   * "MANUAL_PAY" end runPaymentFlow without a further state. FINISH emits success, or code 31000
   * for any non-SUCCESS status, and returns null.
   */
  suspend fun handlePayResult(result: PayResult): String? {
    SdkLog.i("判断整单支付状态::$result")
    if (result.nextStep != "FINISH") {
      return result.nextStep
    }
    SdkLog.i("支付流程结束")
    if (result.paymentSlip.status == "SUCCESS") {
      dispatchPayState(PayStateSuccess)
    } else {
      val errorText = StreamAndErrorUtils.getErrorTextByCode(
        31000,requestParam.language
      )
      dispatchPayState(
        PayStateError(
          31000,
          errorText,
        )
      )
    }
    // When debugEnabled is true, PayStateComplete is not emitted after the result state.
    if (!CheckoutSdk.debugEnabled) {
      dispatchPayState(PayStateComplete)
    }
    return null
  }

  /**
   * Follows the same steps as createPaymentSlip, but sends SubmitSingleRequest and passes no
   * afterFailure block.
   */
  suspend fun submitPayment(): Any? {
    val paymentSlipId =requestParam.paymentSlipId
    val auth = requestParam.auth
    val language =requestParam.language
    repository.paymentApi.setAuthentication(auth, language)
    val apiResult = TokenRefreshRetrier.runWithTokenRetry(
      repository,
      requestBlock = SubmitSingleRequest(repository, paymentSlipId)
    )
    return dispatchRequestState(apiResult)
  }

  /**
   * PayStateQuerying is emitted first. An unmatched method type or wallet interaction type emits
   * nothing after it.
   */
  suspend fun startPaymentMethod(button: PaymentButton) {
    dispatchPayState(PayStateQuerying)
    val paymentMethodId = button.paymentMethodId
    when (button.paymentMethodType) {
      "WALLET" -> when (button.interactionType) {
        "JUMP_CHECKOUT" -> {
          val payData = payWalletJump(paymentMethodId)
          val paramData = payData?.param
          val url = (paramData as WalletH5PayData?)?.url
          // The jump happens only with a non-empty H5 url. A null or empty url ends the call with
          // no further state.
          if (url?.isNotEmpty() == true && payData != null) {
            jumpToThirdSdk(payId = payData.payId, url = url)
          }
        }

        "DIRECT" -> {
          val payData = payWalletDirect(paymentMethodId)
          if (payData != null) {
            // payId is passed as pollPaymentStatus's paymentSlipId, which queryPaymentResult
            // receives as paymentMethodId. The slip is updated only when polling ends on
            // MANUAL_PAY.
            pollPaymentStatus(payData.payId) {
              it?.paymentSlip?.let { slip ->
                dispatchPayAction(PayActionUpdatePaymentSlip(slip))
              }
            }
          }
        }
      }

      "ABC_PAY" -> {
        // For ABC, Alipay and WeChat, param is cast to that method's data type and sent in the
        // matching jump field. A failed request returns null and no jump happens.
        payWithAbc(paymentMethodId)?.let { payData ->
          jumpToThirdSdk(payId = payData.payId, abcPayData = payData.param as ABCPayData?)
        }
      }

      "ALIPAY" -> {
        payWithAlipay(paymentMethodId)?.let { payData ->
          jumpToThirdSdk(payId = payData.payId, aliPayData = payData.param as AliPayData?)
        }
      }

      "WECHAT_PAY" -> {
        payWithWechat(paymentMethodId)?.let { payData ->
          jumpToThirdSdk(payId = payData.payId, wxPayData = payData.param as WxPayData?)
        }
      }
    }
  }

  /**
   * Like the other method requests below, this one reports failures through dispatchInternalState,
   * so a failure yields PayStateFail and a null result.
   */
  private suspend fun payWithWechat(paymentMethodId: String): ManualPayResult<*>? {
    val paymentSlipId =requestParam.paymentSlipId
    val apiResult = TokenRefreshRetrier.runWithTokenRetry(
      repository,
      requestBlock = SubmitWechatRequest(repository, paymentSlipId, paymentMethodId)
    )
    return dispatchInternalState(apiResult) as ManualPayResult<*>?
  }

  private suspend fun payWithAlipay(paymentMethodId: String): ManualPayResult<*>? {
    val paymentSlipId = requestParam.paymentSlipId
    val apiResult = TokenRefreshRetrier.runWithTokenRetry(
      repository,
      requestBlock = SubmitAlipayRequest(repository, paymentSlipId, paymentMethodId)
    )
    return dispatchInternalState(apiResult) as ManualPayResult<*>?
  }

  private suspend fun payWithAbc(paymentMethodId: String): ManualPayResult<*>? {
    val paymentSlipId = requestParam.paymentSlipId
    val apiResult = TokenRefreshRetrier.runWithTokenRetry(
      repository,
      requestBlock = SubmitAbcPayRequest(repository, paymentSlipId, paymentMethodId)
    )
    return dispatchInternalState(apiResult) as ManualPayResult<*>?
  }

  /**
   * Only the wallet jump request passes requestParam.returnURL.
   */
  private suspend fun payWalletJump(paymentMethodId: String): ManualPayResult<*>? {
    val paymentSlipId =requestParam.paymentSlipId
    val returnURL =requestParam.returnURL
    val apiResult = TokenRefreshRetrier.runWithTokenRetry(
      repository,
      requestBlock = SubmitWalletH5Request(repository, paymentSlipId, paymentMethodId, returnURL)
    )
    return dispatchInternalState(apiResult) as ManualPayResult<*>?
  }

  /**
   * Only payId is read from this result, to start status polling.
   */
  private suspend fun payWalletDirect(paymentMethodId: String): ManualPayEmptyResult? {
    val paymentSlipId =requestParam.paymentSlipId
    val apiResult = TokenRefreshRetrier.runWithTokenRetry(
      repository,
      requestBlock = SubmitWalletRequest(repository, paymentSlipId, paymentMethodId)
    )
    return dispatchInternalState(apiResult) as ManualPayEmptyResult?
  }

  /**
   * Calls repository.queryPaymentStatus directly, without runWithTokenRetry. judgeOrderStatus
   * filters the result, so only QUERY and MANUAL_PAY results are returned as non-null.
   */
  private suspend fun queryPaymentResult(paymentMethodId: String): PaymentAndManualPayStatusResult? {
    val paymentSlipId = requestParam.paymentSlipId
    val apiResult = repository.queryPaymentStatus(paymentSlipId, paymentMethodId)
    val result = dispatchInternalState(apiResult) as PaymentAndManualPayStatusResult?
      ?: return null
    return judgeOrderStatus(result)
  }

  /**
   * Differs from dispatchRequestState in emitting PayStateFail with the flag false. failWithCode
   * uses true and no status.
   */
  private suspend fun dispatchInternalState(apiResult: ApiResult<*>): Any? {
    SdkLog.i("内部请求状态判断::$apiResult")
    if (apiResult is ApiSuccess) {
      return apiResult.data()
    }
    val failCode = apiResult.code()
    val failText = apiResult.message(requestParam.language)
    val failPayload = apiResult.payload()
    val failStatus = apiResult.status()
    dispatchPayState(
      PayStateFail(
        failCode,
        failText,
        failPayload,
        false,
        failStatus
      )
    )
    return null
  }

  /**
   * On FINISH it emits PayStateSuccess or code 31000, and unlike handlePayResult it emits no
   * PayStateComplete. An unknown step gives code 39999. Both of these return null, which stops
   * pollPaymentStatus.
   */
  private suspend fun judgeOrderStatus(
    result:
    PaymentAndManualPayStatusResult
  ): PaymentAndManualPayStatusResult? {
    SdkLog.i("判断整单支付状态::$result")
    when (result.paymentSlip.nextStep) {
      "QUERY", "MANUAL_PAY" -> return result
      "FINISH" -> {
        if (result.paymentSlip.status == "SUCCESS") {
          dispatchPayState(PayStateSuccess)
        } else {
          failWithCode(31000)
        }
        return null
      }

      else -> {
        failWithCode(39999)
        return null
      }
    }
  }

  private suspend fun failWithCode(code: Int) {
    val message = StreamAndErrorUtils.getErrorTextByCode(code, requestParam.language)
    dispatchPayState(PayStateFail(code, message, null, true))
  }

  /**
   * Polls until the step is no longer QUERY. A request failure or a terminal state returns null,
   * which ends the loop without calling the callback.
   */
  suspend fun pollPaymentStatus(
    paymentSlipId: String,
    callback: suspend (PaymentAndManualPayStatusResult?) -> Unit
  ) {
    SdkLog.i("当需要手动支付时，检查微信、支付宝手动支付状态")
    var lastResult = queryPaymentResult(paymentSlipId)
    // Keep polling while the payment slip is still being queried
    while (lastResult?.paymentSlip?.nextStep == "QUERY") {
      delay(DelayConfig.pollIntervalMillis)
      lastResult = queryPaymentResult(paymentSlipId)
    }
    if (lastResult?.paymentSlip?.nextStep == "MANUAL_PAY") {
      callback(lastResult)
    }
  }

  /**
   * Packs everything into one action. Each caller fills at most one of the data fields or the url,
   * and leaves the rest null.
   */
  suspend fun jumpToThirdSdk(
    payId: String,
    wxPayData: WxPayData? = null,
    aliPayData: AliPayData? = null,
    abcPayData: ABCPayData? = null,
    url: String? = null
  ) {
    dispatchPayAction(PayActionJumpThirdSdk(payId, wxPayData, aliPayData, abcPayData, url))
  }
}
