/*
 * Shows the recharge content in Compose, passing it the view model, a payment-sheet launcher and
 * two dismissers built with 0 and 1. A close by the user posts a close-desk action to the view
 * model.
 */
package ui.compose

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.refund.CloseType
import checkout.view.CheckoutViewBinding
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk

class CashierCloseDialog : BaseBindingDialog() {

    private val animated = true
    private val dimmed = true

    override fun isAnimated(): Boolean = animated

    /**
     * Returns the dimmed flag, so the top margin is always reported as removed.
     */
    override fun isTopMarginRemoved(): Boolean = dimmed

    @Composable
    override fun Content() {
        RechargeContent(
            viewModel,
            PaymentSheetLauncher(this),
            DialogDismisser(this, 0),
            DialogDismisser(this, 1)
        )
    }

    override fun closeCashierByUser() {
        // Observers of rechargeAction receive the close marked CloseType.ByUser.
        viewModel.rechargeAction.value = PayActionCloseCashierDesk(CloseType.ByUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!! as CheckoutViewBinding).run {
            container.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onStart() {
        super.onStart()

        // Skips the animation when there is no dialog or window yet.
        dialog?.window?.run {
            // Window animation style resource
            setWindowAnimations(2132017461)
        }
    }
}
