/*
 * Submits the stored terms through the view model's recharge handler and turns the boolean outcome
 * into a pay state: an agreed state on success, otherwise an error state with a fixed code and
 * message.
 */
package app.recharge

import com.lorrara.checkout.core.android.log.SdkLog

/** Agree to recharge terms */
class AgreeRechargeTerms(
    private val viewModel: RechargeViewModel,
    private val terms: List<String>
) {
    suspend operator fun invoke() {
        val currentHandler = viewModel.rechargeHandler
        SdkLog.logInfo("用户同意充值条款")
        // The handler is read once, so the submit and the following dispatch both go to the same
        // instance.
        val agreeSuccess = currentHandler.submitPayments(terms)
        if (agreeSuccess) {
            currentHandler.dispatchPayState(
                com.lorrara.checkout.android.viewmodel.RechargeTermsAgreedState
            )
        } else {
            // The third argument is passed as an empty string.
            currentHandler.dispatchPayState(
                com.lorrara.checkout.android.viewmodel.PayStateError(
                    39999,
                    "agree terms failed",
                    ""
                )
            )
        }
    }
}
