/*
 * Recharge cashier dialog. Its content is the recharge info card wired to the base class's
 * onClose, and closing the cashier dispatches a user-initiated close action on the recharge action
 * channel.
 */
package ui.compose

import androidx.compose.runtime.Composable
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import app.refund.CloseType
import app.network2.RequestType

/**
 * 充值收银台屏幕
 */
class RechargeCashierScreen : BaseBindingDialog() {

    override val mode: Boolean = true

    override fun closeCashier() {
        // 发送关闭收银台的 Action
        viewModel.actionsFor(RequestType.RECHARGE).dispatch(PayActionCloseCashierDesk(CloseType.ByUser))
    }

    @Composable
    override fun Content() {
        RechargeInfoCard(viewModel, ::onClose)
    }
}
