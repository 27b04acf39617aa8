/*
 * Turns each value emitted on the refund flow's pay-state and pay-action streams into callbacks,
 * dialog work and further dispatches. Success, failure and error states report a result through
 * the view model's callback. After a delay or an awaited error display, they dispatch a close
 * action. That close action comes back through this same observer and is handed to
 * handleCloseDesk. Actions open the info screen, show the refund dialog and move the flow to the
 * recharge state, or submit a manual refund.
 */
package app.refund2

import androidx.lifecycle.lifecycleScope
import app.network2.DelayConfig
import app.refund.CloseType
import app.ui5.StreamAndErrorUtils
import com.lorrara.checkout.android.viewmodel.LaunchRefundAction
import com.lorrara.checkout.android.viewmodel.LaunchRefundInfoAction
import com.lorrara.checkout.android.viewmodel.PayAction
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import com.lorrara.checkout.android.viewmodel.PayState
import com.lorrara.checkout.android.viewmodel.PayStateError
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateRecharge
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.android.viewmodel.RefundAmountAction
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Reacts to the pay states and pay actions emitted by the refund flow.
internal class RefundStateObserver(private val viewModel: RefundViewModel) :
    (Any?) -> Unit {
    /**
     * Branches on the runtime type, so null and anything other than a PayState or PayAction fall
     * through with no effect.
     */
    override fun invoke(value: Any?) {
        when (value) {
            is PayState -> {
                SdkLog.logInfo("PayState 执行 $value")
                when (value) {
                    is PayStateSuccess -> {
                        SdkLog.logInfo("退款申请提交成功，2s 关闭退款中心")
                        // Code 0 and its error text are reported as soon as success arrives,
                        // before the close is scheduled, so the caller gets the result even while
                        // the close waits.
                        viewModel.callback.onComplete(
                            0,
                            StreamAndErrorUtils.getErrorText(0),
                            ""
                        )
                        viewModel.launchWhenCreated {
                            // The wait only happens when a dialog is showing, giving it time on
                            // screen; with no dialog the close is dispatched at once.
                            if (viewModel.hasActiveDialog()) {
                                delay(DelayConfig.delayMillis)
                            }
                            viewModel.refundProcess.dispatchPayAction(PayActionCloseCashierDesk(CloseType.Finish))
                        }
                    }
                    is PayStateFail -> {
                        SdkLog.logInfo("退款申请提交失败，2s后 关闭退款中心")
                        // The failure's code, message and cause are forwarded to the callback as
                        // they are.
                        viewModel.callback.onComplete(
                            value.errorCode,
                            value.errorMsg,
                            value.errorCause
                        )
                        viewModel.launchWhenCreated {
                            // Unlike success, the wait here is unconditional. The close is
                            // dispatched only when the state sets autoCloseCashierDesk; otherwise
                            // nothing closes the desk from this branch.
                            delay(DelayConfig.delayMillis)
                            if (value.autoCloseCashierDesk) {
                                viewModel.refundProcess.dispatchPayAction(
                                    PayActionCloseCashierDesk(
                                        CloseType.Finish
                                    )
                                )
                            }
                        }
                    }
                    is PayStateError -> {
                        // Here the callback runs inside the coroutine and the error display is
                        // awaited. The close is dispatched only after showErrorAndAwait returns,
                        // so the desk stays open while the error is shown.
                        viewModel.launchWhenCreated {
                            viewModel.callback.onComplete(
                                value.errorCode, value.errorMsg, value.errorCause
                            )
                            viewModel.showErrorAndAwait(
                                value.errorCode,
                                value.errorMsg,
                                value.errorDesc
                            )
                            viewModel.refundProcess.dispatchPayAction(
                                PayActionCloseCashierDesk(CloseType.Finish)
                            )
                        }
                    }
                    else -> {}
                }
            }
            is PayAction -> {
                SdkLog.logInfo("payAction 执行 $value")
                when (value) {
                    is LaunchRefundInfoAction -> {
                        viewModel.launchInfoFragment()
                    }
                    is LaunchRefundAction -> {
                        val detail = value.balanceDetail
                        // The balance detail is stored in the component's live data before the
                        // dialog is shown, so the dialog can read it. The flow then moves to the
                        // recharge state.
                        viewModel.lifecycleScope.launchWhenCreated {
                            viewModel.router.component().balanceDetailLiveData.value = detail
                            viewModel.showDialog()
                            viewModel.refundProcess.dispatchPayState(PayStateRecharge)
                        }
                    }
                    is RefundAmountAction -> {
                        SdkLog.logInfo("调用手动退款::$value")
                        viewModel.launchWhenCreated {
                            // The amount and currency from the action go straight to the flow's
                            // submit call, inside a launch tied to the created state.
                            viewModel.refundProcess.doSubmitRefund(value.amount, value.currencyCode)
                        }
                    }
                    is PayActionCloseCashierDesk -> {
                        // This launch uses scope rather than a launchWhenCreated block, because
                        // handleCloseDesk itself ends by setting the lifecycle to DESTROYED.
                        viewModel.scope.launch { viewModel.handleCloseDesk(value) }
                    }
                    else -> {}
                }
            }
        }
    }
}
