package app.balance

import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.payment3.PayInfo2
import app.ui5.startPay
import com.lorrara.android.common.api.responses.ChargeResponse
import com.lorrara.android.common.beans.PayResult
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * The answer to a recharge (kind: the pay type picked). A cashier charge (/Pay/charge) comes as a
 * ChargeResponse, a special account's as the PayResult of its Single; either hands its pay info to
 * the third-party app, and the page confirms the charge once that app reports success.
 */
class PaymentCallback(private val fragment: BalanceRechargeFragment, private val kind: Int) : ApiCallback, SingleObserver<Any> {

    private fun pay(payInfo: PayInfo2) {
        fragment.userTransaction = payInfo.usertrans
        startPay(fragment.requireActivity(), payInfo, fragment)
    }

    override fun onResult(result: Any?) {
        fragment.cleanupActivity()
        val response = result as ChargeResponse
        if (ChargeResponse.SUCCESS_CODE == response.resultCode) {
            pay(response.data)
        } else {
            fragment.showErrorMessage(response.resultDescription)
        }
    }

    override fun onError2(error: ApiException) {
        fragment.cleanupActivity()
        fragment.showError(error)
    }

    override fun onSubscribe(d: Disposable) {
        fragment.disposables.add(d)
    }

    override fun onSuccess(result: Any) {
        fragment.cleanupActivity()
        pay((result as PayResult).next)
    }

    override fun onError(e: Throwable) {
        fragment.cleanupActivity()
        fragment.showError(e)
    }
}
