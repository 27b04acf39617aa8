/*
 * Renders a Compose dialog warning that the cashier desk will close, with a title, a
 * BottomSheetHost between dividers and a full-width button. Both the host's onAction and the
 * button route to onDismissed. onDismissed publishes a PayActionCloseCashierDesk with
 * CloseType.ByUser on the view model's payAction and then dismisses, so every close from this
 * content is reported as a user close. The cancelable and dismissable flags are fixed at true and
 * feed the base dialog's isTopMarginRemoved and isDismissable.
 */
package ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui5.PrimaryButton
import app.common.SectionDivider
import app.ui5.StreamAndErrorUtils
import app.common.StyledText
import app.ui6.BottomSheetHost
import app.refund.CloseType
import app.theme.CheckoutTheme
import com.lorrara.checkout.android.R
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk

class CashierDeskContent : BaseBindingDialog() {
    private val contentState by lazy { arguments?.getString("contentState") }
    private val cancelable = true
    private val dismissable = true

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StyledText(
                modifier = Modifier.height(56.dp),
                font = CheckoutTheme.typography.title,
                text = StreamAndErrorUtils.getString(R.string.checkoutCashierDeskWillClosed),
                color = CheckoutTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                fontSize = 56.sp,
            )
            SectionDivider()
            // Any action from the host takes the same path as the button, so it also ends the
            // dialog with a user close.
            BottomSheetHost(
                onAction = { onDismissed() },
            )
            SectionDivider()
            Spacer(modifier = Modifier.height(24.dp))
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = StreamAndErrorUtils.getString(R.string.checkoutCashierDeskCloseTipsContent),
                onClick = { onDismissed() },
            )
        }
    }

    /**
     * Reports the cancelable flag, so the top margin is always removed for this dialog.
     */
    override fun isTopMarginRemoved(): Boolean {
        return cancelable
    }

    override fun isDismissable(): Boolean {
        return dismissable
    }

    override fun onDismissed() {
        // The close reason is published before dismiss(), so the view model receives it while this
        // dialog is still showing.
        viewModel.payAction.value = PayActionCloseCashierDesk(CloseType.ByUser)
        dismiss()
    }
}
