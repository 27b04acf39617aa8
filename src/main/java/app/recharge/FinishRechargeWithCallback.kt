/*
 * Ends a recharge in three steps: it reports the code, message and text to the caller's callback,
 * shows the error with the comment, and then dispatches a close of the cashier desk with the
 * Finish type.
 */
package app.recharge

import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import app.refund.CloseType

/** Finish recharge (invoke callback + close cashier) */
class FinishRechargeWithCallback(
    private val viewModel: RechargeViewModel,
    private val errorCode: Int,
    private val errorMsg: String,
    private val text: String,
    private val comment: String
) {
    suspend operator fun invoke() {
        viewModel.callback.onResult(errorCode, errorMsg, text)
        viewModel.showError(errorCode, errorMsg, comment)
        viewModel.rechargeHandler.dispatchPayAction(
            PayActionCloseCashierDesk(CloseType.Finish)
        )
    }
}
