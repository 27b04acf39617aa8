/*
 * Shows a balance detail dialog whose title and subtitle use the theme's link colour. Tapping the
 * title asks the activity-scoped PaymentDetailViewModel for the balance, and tapping the subtitle
 * closes the dialog. The amount line shows the string passed under the "confirm" argument.
 */
package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.checkout.CheckoutSdk
import app.common.applyTextColor
import app.common.stringOf
import app.refund.PaymentDetailViewModel
import checkout.view.BalanceDetailBinding

class BalanceDetailDialog : EasedTransitionBase<BalanceDetailBinding>() {
    override fun bindViews() {
        dialogBackground = binding.dialogBackground
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = stringOf(R.string.local_recharge_details)
        binding.title.applyTextColor(CheckoutSdk.theme.linkTextColor)
        binding.subtitle.text = stringOf(R.string.refund_tips)
        binding.subtitle.applyTextColor(CheckoutSdk.theme.linkTextColor)
        binding.amount.text = cashierLabel
        binding.title.setOnClickListener {
            viewModel.requestBalance()
        }
        binding.subtitle.setOnClickListener {
            dismissAllowingStateLoss()
        }
        viewModel.detail.observe(this) { detail ->

        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BalanceDetailBinding {
        return BalanceDetailBinding.inflate(inflater, container, false)
    }

    /**
     * Resolved on first use in onViewCreated, after the arguments are attached; a missing bundle
     * or key shows an empty string.
     */
    private val cashierLabel by lazy {
        arguments?.getString("confirm") ?: ""
    }

    /**
     * Activity scope, so this dialog shares one PaymentDetailViewModel with other dialogs of the
     * same activity.
     */
    private val viewModel: PaymentDetailViewModel by activityViewModels()

    companion object
}
