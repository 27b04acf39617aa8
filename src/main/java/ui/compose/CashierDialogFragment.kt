/*
 * Shows the cashier as a Compose dialog whose content reads payment state from a
 * PaymentDetailViewModel shared with the hosting activity. Content passes that model and
 * remembered callback objects to AmountSection. dismissByUser reports a user close through the
 * model's close event. onStart sets the window animation and onViewCreated makes the container
 * background transparent.
 */
package ui.compose

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelLazy
import app.checkout.lambda.TaggedFunction
import app.refund.CloseType
import app.refund.PaymentDetailViewModel
import com.lorrara.checkout.android.viewmodel.PayActionCloseCashierDesk
import databinding.CashierDialogBinding

class CashierDialogFragment : BaseBindingDialog() {

    val topMarginRemoved: Boolean = true

    /**
     * Resolved from the activity's store and factory the first time value is read, so this dialog
     * and the activity work on the same instance.
     */
    val viewModel3 = ViewModelLazy(
        PaymentDetailViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })

    /** The click handlers' name for viewModel3. */
    val cashierViewModel get() = viewModel3

    var animated: Boolean

    init {
        animated = true
    }

    override fun isAnimated(): Boolean {
        return animated
    }

    /**
     * Posts a close of type ByUser; the dialog itself is not dismissed here.
     */
    override fun dismissByUser() {
        viewModel3.value.closeEvent.post(PayActionCloseCashierDesk(CloseType.ByUser))
    }

    @Composable
    override fun Content() {
        val vm = viewModel3.value
        // remember(this) keeps each callback object across recompositions for as long as this
        // fragment instance stays the same.
        AmountSection(
            vm,
            remember(this) { TaggedFunction(this, 8) },
            remember(this) { ActivityViewModelProvider(this, 0) },
            remember(this) { ActivityViewModelProvider(this, 1) },
            remember(this) { ActivityViewModelProvider(this, 2) })
    }

    override fun isTopMarginRemoved(): Boolean {
        return topMarginRemoved
    }

    /** Closes the dialog when the cashier is force-closed. */
    fun close() = dismissAllowingStateLoss()

    override fun onStart() {
        super.onStart()
        if (isAnimated()) {
            val dialog: Dialog? = getDialog()
            // Dialog and window can each be null, so the animation is applied only when both
            // exist.
            if (dialog != null) {
                val window: Window? = dialog.getWindow()
                if (window != null) {
                    window.setWindowAnimations(2132017461)
                }
            }
        }
    }

    /**
     * binding!! throws if the binding is null; colour 0 makes the container fully transparent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as CashierDialogBinding).container.setBackgroundColor(0)
    }
}
