package app.executor

import app.dispatch2.ApiCallback
import app.dispatch2.ApiException
import app.order.detail.AbstractPayFragment
import app.payment3.PayInfo2
import app.ui5.startPay
import com.lorrara.android.common.beans.PrePayInfo

/**
 * The answer to an order page's /pay/multipay request (AbstractPayFragment.requestMultiPay, for
 * [prePayInfo]). Without a third-party type (-1, paid from the balance) or pay parameters the
 * payment is done; otherwise the wallet app starts with the answer's pay parameters and reports
 * back to the fragment (its PayCallback). A failure ends paying and is shown.
 */
class MultiPayCallback(
    private val fragment: AbstractPayFragment,
    private val thirdType: Int,
    private val prePayInfo: PrePayInfo?,
) : ApiCallback {
    override fun onResult(obj: Any?) {
        val payInfo = obj as PayInfo2?
        if (thirdType == -1 || payInfo == null) {
            fragment.setPayResult(false)
            return
        }
        startPay(fragment.requireActivity(), payInfo, fragment)
    }

    override fun onError2(apiException: ApiException) {
        fragment.resetPaying()
        fragment.cleanupActivity()
        fragment.showError(apiException)
    }
}
