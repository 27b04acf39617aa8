/*
 * Shows a result dialog built from its title, code and message arguments, and picks an error or ok
 * look by whether the code is in one fixed list of status codes. createBinding and bindViews
 * supply the binding and its background and close views to EasedTransitionBase. A confirm posts an
 * empty "confirm" fragment result. The dialog dismisses itself whenever the activity-scoped view
 * model emits closeEvent.
 */
package ui.compose

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.refund.PaymentDetailViewModel
import checkout.view.ResultDialogBinding
import com.lorrara.checkout.android.R
import result.sendFragmentResult
import app.checkout.CheckoutSdk as ThemeConfig
import app.ui5.StreamAndErrorUtils as AppStrings

class ResultDialogFragment : EasedTransitionBase<ResultDialogBinding>() {
    /**
     * Each argument is read lazily from the bundle, and a missing key becomes an empty string.
     */
    private val title by lazy { requireArguments().getString("title").orEmpty() }
    /**
     * This must be Int text, because each toInt below throws NumberFormatException on an empty or
     * non-numeric code. For example, "30010" gives the error icon, colour and fixed texts, while
     * "200" gives the ok look with the passed title and message.
     */
    private val statusCode by lazy { requireArguments().getString("code").orEmpty() }

    private val message by lazy { requireArguments().getString("message").orEmpty() }
    private val okIcon by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_result_ok) }
    private val errorIcon by lazy { ContextCompat.getDrawable(requireContext(), R.drawable.ic_result_error) }

    /**
     * The view model is shared with the hosting activity, so a closeEvent posted from elsewhere in
     * that activity reaches this dialog.
     */
    private val viewModel by activityViewModels<PaymentDetailViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ResultDialogBinding {
        return ResultDialogBinding.inflate(inflater, container, false)
    }

    override fun bindViews() {
        dialogBackground = binding!!.dialogBackground
        dialogClose = binding!!.dialogClose
    }

    override fun onConfirmClicked() {
        sendFragmentResult(bundleOf(), this, "confirm")
    }

    override fun onStart() {
        super.onStart()
        applyDefaults(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.dialogIcon.setImageDrawable(
            if (statusCode.toInt() in listOf(30010, 30013, 30018, 30001, 30012, 30017, 30000, 30011, 30016, 10000, 30008, 30009)) {
                errorIcon
            } else {
                okIcon
            }
        )

        binding!!.dialogTitle.setTextColor(
            Color.parseColor(
                if (statusCode.toInt() in listOf(30010, 30013, 30018, 30001, 30012, 30017, 30000, 30011, 30016, 10000, 30008, 30009)) {
                    ThemeConfig.current.errorTextColor
                } else {
                    ThemeConfig.current.textColor
                }
            )
        )

        binding!!.dialogTitle.text = if (statusCode.toInt() in listOf(30010, 30013, 30018, 30001, 30012, 30017, 30000, 30011, 30016, 10000, 30008, 30009)) {
            AppStrings.get(2131952241)
        } else {
            title
        }

        // In the error case the tips line always shows a fixed string. Otherwise an empty message
        // argument hides the tips line.
        val messageText = if (statusCode.toInt() in listOf(30010, 30013, 30018, 30001, 30012, 30017, 30000, 30011, 30016, 10000, 30008, 30009)) {
            AppStrings.get(2131952237)
        } else {
            message
        }
        binding!!.dialogTips.text = messageText
        binding!!.dialogTips.isVisible = messageText.isNotEmpty()

        binding!!.dialogCode.text = statusCode

        lifecycleScope.launchWhenStarted {
        }

        viewModel.closeEvent.observe(this) {
            dismiss()
        }
    }
    /** Closes the dialog when the cashier is force-closed. */
    fun close() = dismissAllowingStateLoss()

    companion object {
        const val defaultValue = 0
    }
}
