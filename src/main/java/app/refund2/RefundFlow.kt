/*
 * Runs refund requests through the repository and turns each outcome into either a returned value
 * or a pay state dispatched through the inherited dispatchPayState. Config loading and refund
 * querying both pass their CoResult to handleRefundConfig, whose require flag decides between
 * PayStateError and PayStateFail. doSubmitRefund dispatches PayStateQuerying before querying and
 * dispatches success only after a query result arrives. preLaunchRefund instead catches thrown
 * exceptions, including a timeout, and maps them to fixed error codes.
 */
package app.refund2

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import app.network2.RequestType
import app.payment2.CheckoutApi as RefundRepository
import app.protocol.PayFlowHandler
import app.refund.PaymentDetailViewModel
import com.lorrara.checkout.android.model.CoResult as ApiResult
import com.lorrara.checkout.android.model.CoResult.Success as ApiSuccess
import app.ui5.ErrorDetails as ErrorMessages
import app.ui5.StreamAndErrorUtils
import com.lorrara.checkout.android.client.refund.RefundRequestParam
import com.lorrara.checkout.android.model.refund.RefundInfo
import com.lorrara.checkout.android.model.refund.RefundResult
import com.lorrara.checkout.android.viewmodel.PayStateError
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateQuerying
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.core.android.log.SdkLog

/**
 * 退款完整流程处理器
 */
class RefundFlow(
    val repository: RefundRepository,
    val requestParam: RefundRequestParam,
    refundVM: PaymentDetailViewModel
) : PayFlowHandler(RequestType.REFUND, refundVM) {

    suspend fun loadRefundConfig(): RefundInfo? {
        val result = repository.fetchRefundConfig(
            requestParam.accountId, requestParam.auth, requestParam.language
        )
        // Passing false means a failed config load is reported as PayStateError, not PayStateFail.
        return handleRefundConfig(result, false)
    }

    suspend fun queryRefundResult(refundAccountId: Long, refundNo: String): RefundResult? {
        val result = repository.queryRefund(requestParam.accountId, refundAccountId, refundNo)
        // Passing true means a failed query is reported as PayStateFail, with true as its fourth
        // argument.
        return handleRefundConfig(result, true)
    }

    suspend fun doSubmitRefund(refundAmount: Long, refundPwd: String) {
        // 先进入查询状态, 再查询退款记录, 判断是否已有到帐记录
        dispatchPayState(PayStateQuerying)
        val refundResult = queryRefundResult(refundAmount, refundPwd)
        // A null result means handleRefundConfig has already dispatched a fail state, so nothing
        // more is dispatched here.
        if (refundResult != null) {
            // An empty slip id dispatches nothing, so the state stays at PayStateQuerying.
            if (refundResult.balanceRefundSlipId.isNotEmpty()) {
                dispatchPayState(PayStateSuccess)
            }
        }
    }

    /**
     * 通用响应处理: 成功时返回结果值,
     * 否则按 require 派发失败或错误状态并返回 null
     */
    suspend fun <T> handleRefundConfig(
        response: ApiResult<T>,
        require: Boolean
    ): T? {
        // Every response is logged, successful ones included.
        SdkLog.e("获取退款配置判断::$response")
        when (response) {
            is ApiSuccess -> return response.value
            else -> {
                if (require) {
                    dispatchPayState(
                        PayStateFail(
                            response.code, response.message(requestParam.language),
                            response.tip, true, response.hint
                        )
                    )
                } else {
                    dispatchPayState(
                        PayStateError(
                            response.code, response.message(requestParam.language),
                            response.tip, response.hint
                        )
                    )
                }
                // Any non-success response yields null, and only after its state has been
                // dispatched.
                return null
            }
        }
    }

    suspend fun preLaunchRefund(): RefundInfo? {
        var error: Throwable? = null
        val result = kotlin.runCatching {
            SdkLog.e("preLaunchRefund::start")
            // workflowTimeout is scaled by 1000 for milliseconds, so 30 gives 30000 ms; on expiry
            // withTimeout throws TimeoutCancellationException, and runCatching captures it.
            withTimeout(requestParam.workflowTimeout * 1000L) {
                repository.preLaunchRefund(
                    requestParam.accountId, requestParam.auth, requestParam.language
                )
            }
        }
        error = result.exceptionOrNull()
        SdkLog.e("preLaunchRefund::result $result")
        if (error != null) {
            SdkLog.error(error)
            // A timeout maps to code 30018 and any other exception to 39999; both take their text
            // from getErrorTextByCode in the request language and their detail from messageOf.
            when (error) {
                // 超时
                is TimeoutCancellationException -> {
                    dispatchPayState(
                        PayStateError(
                            30018, StreamAndErrorUtils.getErrorTextByCode(30018, requestParam.language),
                            ErrorMessages.messageOf(error)
                        )
                    )
                }
                else -> {
                    dispatchPayState(
                        PayStateError(
                            39999, StreamAndErrorUtils.getErrorTextByCode(39999, requestParam.language),
                            ErrorMessages.messageOf(error)
                        )
                    )
                }
            }
        }
        // Returns null after any exception; otherwise returns the repository's value unchanged.
        return result.getOrNull()
    }
}
