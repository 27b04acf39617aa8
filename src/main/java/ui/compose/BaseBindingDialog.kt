/*
 * Base for dialogs whose body is a Compose Content() hosted in a shared binding and tied to the
 * activity-scoped PaymentDetailViewModel. Once the view exists, a null detail dismisses the
 * dialog. Two overridable flags shape the layout: one hides the close button and drops the
 * content's top margin, the other lets taps outside the content dismiss. Subclasses supply
 * Content() and may override onDismissed, which runs before that outside-tap dismissal.
 */
package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import app.dialog.setupDialogWindow
import app.refund.PaymentDetailViewModel
import checkout.view.BaseDialogBinding

@Suppress("LeakingThis")
abstract class BaseBindingDialog :
    EasedTransitionBase<BaseDialogBinding>() {

    val viewModel: PaymentDetailViewModel by activityViewModels()

    open fun isTopMarginRemovedBottom(): Boolean {
        return false
    }
    open fun isTopMarginRemoved(): Boolean {
        return false
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any null detail closes the dialog, including a null already held when observation
        // starts.
        viewModel.detail.observe(this) {
            if (it == null) dismissAllowingStateLoss()
        }
        binding.composeView.setContent {
            Content()
        }
        // Both checks read isTopMarginRemoved(); when it is true the close button is gone and the
        // content sits flush at the top.
        binding.dialogClose.visibility = if (isTopMarginRemoved()) View.GONE else View.VISIBLE
        if (isTopMarginRemoved()) {
            binding.composeView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 0
            }
        }
        if (isTopMarginRemovedBottom()) {
            // Taps outside the content close the dialog; the background consumes its own taps.
            binding.root.setOnClickListener {
                onDismissed()
                dismissAllowingStateLoss()
            }
            binding.dialogBackground.setOnClickListener(null)
        }
    }

    override fun onStart() {
        super.onStart()
        setupDialogWindow(true, isDismissible())
    }

    open fun onDismissed() {

    }

    @Composable
    abstract fun Content()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BaseDialogBinding {
        return BaseDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Hands the base class the background and close views it works with.
     */
    override fun bindViews() {
        dialogBackground = binding.dialogBackground
        dialogClose = binding.dialogClose
    }

    companion object
}
