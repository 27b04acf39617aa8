/*
 * Refund dialog built on BaseBindingDialog. Its Compose content lists the balance details of the
 * current RefundInfo. Closing submits a user close of the cashier desk and confirming submits a
 * RefundAction, both on the REFUND action stream of the shared view model.
 */
package ui.compose

import androidx.compose.runtime.Composable
import com.lorrara.checkout.android.model.refund.RefundInfo
import com.lorrara.checkout.android.model.refund.rechargeable
import com.lorrara.checkout.android.model.refund.refundActionBtnStyle
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import app.network2.RequestType
import app.refund.CloseType

class RefundDialog: BaseBindingDialog() {

    override fun closeRefund() {
        viewModel
            .statefulActionLiveData(RequestType.REFUND)
            .submitAction(PayActionCloseCashierDesk(CloseType.ByUser))
    }

    /**
     * Always true here, so the base hides the close button and removes the content's top margin.
     */
    override fun isTopMarginRemoved(): Boolean {
        return closable
    }

    private val closable = true
    @Composable
    override fun Content() {
        val balanceDetail = viewModel.refundState.value as RefundInfo?
        RefundDialogSheet(
            balanceDetail?.balanceDetails.orEmpty(),
            this::closeRefund,
            ::submitRefund
        )
    }

    private fun submitRefund(amount: String) {
        val refundInfo = viewModel.refundState.value as RefundInfo?
        val balance = refundInfo?.rechargeable
        viewModel
            .statefulActionLiveData(RequestType.REFUND)
            .submitAction(
                RefundAction(
                    balance,
                    amount,
                    refundInfo?.refundActionBtnStyle
                )
            )
    }

    /** The balance picker's name for the shared cashier view model. */
    fun cashierViewModel() = viewModel

    companion object
}
