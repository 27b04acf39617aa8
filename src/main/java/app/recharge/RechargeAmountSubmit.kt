/*
 * Passes the action's amount, reward amount and payment button unchanged to the recharge handler's
 * payWithButton.
 */
package app.recharge

import com.lorrara.checkout.android.viewmodel.RechargeAmountAction

/** Submit recharge amount */
class RechargeAmountSubmit(
    private val viewModel: RechargeViewModel,
    private val action: RechargeAmountAction
) {
    suspend operator fun invoke() {
        viewModel.rechargeHandler.payWithButton(
            action.amount,
            action.rewardAmount,
            action.paymentButton
        )
    }
}
