/*
 * Shows the payment result as a bottom dialog that animates up to a height ratio passed in
 * arguments, together with the query result and a background flag. onViewCreated styles the views
 * and wires both the close text and the view model's closeEvent to dismiss. It then chooses
 * between the success view and showError from the shared payState and the slip status. onStart
 * runs the entrance animation, and on success adds a delayed Lottie playback and a second
 * showAnimated call.
 */
package ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui5.StreamAndErrorUtils
import app.ui5.ThemeHelper
import app.ui5.WindowEdgeToEdge
import font.FontFamily as FontFamilyType
import font.FontWeight as FontWeightType
import font.TextStyle as TextFont
import app.refund.PaymentDetailViewModel
import app.theme.CheckoutTheme
import checkout.view.PayResultBinding
import com.lorrara.checkout.android.R
import com.lorrara.checkout.android.model.pay.DirectQueryResult
import com.lorrara.checkout.android.viewmodel.PayState
import com.lorrara.checkout.android.viewmodel.PayStateError
import com.lorrara.checkout.android.viewmodel.PayStateFail
import com.lorrara.checkout.android.viewmodel.PayStateSuccess
import com.lorrara.checkout.core.android.log.SdkLog
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayResultDialogFragment : EasedTransitionBase<PayResultBinding>() {
    private val viewModel: PaymentDetailViewModel by activityViewModels()
    /**
     * A missing argument bundle gives 0, which makes the entrance duration 0 ms.
     */
    private val animationScale by lazy { arguments?.getFloat("heightRatio") ?: 0f }
    /**
     * The safe cast yields null when the argument is absent or of another type; the success path
     * then falls into showError.
     */
    private val queryResult by lazy { arguments?.getSerializable("queryResult") as? DirectQueryResult }
    private val showBackground by lazy { arguments?.getBoolean("showBackground") ?: false }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PayResultBinding {
        return PayResultBinding.inflate(inflater, container, false)
    }

    override fun applyWindowInsets(layout: ConstraintLayout) {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding!!.dialogBackground, WindowInsetsPaddingListener(layout, 0)
        )
    }

    override fun bindDialogBackground() {
        backgroundView = binding!!.dialogBackground
    }

    /**
     * Hides the amount, merchant name and both Lottie views, shows the error views and prints
     * errorCode as its decimal number. Codes outside the list below use the failure icon with the
     * given messages, and a null message leaves the text empty.
     */
    fun showError(errorCode: Int, errorMessage: String?, subErrorMessage: String?) {
        binding!!.amount.isVisible = false
        binding!!.cafeteria.isVisible = false
        binding!!.lottieBg.isVisible = false
        binding!!.lottieImage.isVisible = false
        binding!!.errorIcon.isVisible = true
        binding!!.errorMsg.isVisible = true
        binding!!.errorCode.isVisible = true
        binding!!.errorCode.text = "$errorCode"
        // These codes show the no-response state with a hint to query again
        if (errorCode == 30010 || errorCode == 30013 || errorCode == 30018 || errorCode == 30001 || errorCode == 30012 || errorCode == 30017 || errorCode == 30000 || errorCode == 30011 || errorCode == 30016 || errorCode == 10000 || errorCode == 30008 || errorCode == 30009) {
            binding!!.errorIcon.setImageResource(R.drawable.checkout_result_no_resp)
            binding!!.errorMsg.text = StreamAndErrorUtils.getString(R.string.checkoutNoNet2)
            binding!!.statusDesc.text = StreamAndErrorUtils.getString(R.string.checkoutTagQueryAgain)
            return
        }
        binding!!.errorIcon.setImageResource(R.drawable.checkout_result_fail)
        binding!!.errorMsg.text = errorMessage
        binding!!.statusDesc.text = subErrorMessage
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            WindowEdgeToEdge.enable(window)
        }
        // For example, heightRatio 0.28 gives 0.28 / 0.56 = 0.5 and a 290 ms animation, while any
        // ratio from 0.56 up gives the full 580 ms.
        val animDuration = 580L
        // Duration scales with the target height, capped at 580 ms
        showAnimated(
            true,
            durationMillis = (min(animationScale / 0.56f, 1.0f) * animDuration).toLong(),
            heightRatio = animationScale,
        )
        // Only the success state gets the extra animation; both coroutines run on the fragment's
        // lifecycleScope and are cancelled with it, and the Lottie image starts 180 ms after
        // onStart.
        if (viewModel.payState.value == PayStateSuccess) {
            lifecycleScope.launch {
                delay(180L)
                binding!!.lottieImage.playAnimation()
            }
            lifecycleScope.launch {
                showAnimated(
                    true,
                    false,
                    animDuration,
                    animationScale,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pattern is loaded only when it is non-empty, in a coroutine so the rest of view
        // setup does not wait for it.
        queryResult?.pattern?.takeIf { it.isNotEmpty() }?.let { pattern ->
            lifecycleScope.launch {
                pattern.loadAndStoreLocal(this@PayResultDialogFragment)
            }
        }
        // Without the flag the root keeps the background from its layout.
        if (showBackground) {
            binding!!.root.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources, R.color.surface_background, context?.theme
                )
            )
        }
        binding!!.amount.applyFont(TextFont(126.0f, FontWeightType.Regular), FontFamilyType.SONNET_SANS_DISPLAY, false)
        binding!!.closeText.text = StreamAndErrorUtils.getString(R.string.checkoutClose)
        ThemeHelper.setTextColor(binding!!.closeText, CheckoutTheme.colors.link)
        binding!!.closeText.setOnClickListener {
            dismiss()
        }
        // Any closeEvent emission while this fragment is active closes the dialog, just as tapping
        // the close text does.
        viewModel.closeEvent.observe(this) {
            dismiss()
        }
        // States other than success, fail and error, null included, are only logged and leave the
        // views as inflated.
        when (val payState: PayState? = viewModel.payState.value as PayState?) {
            PayStateSuccess -> {
                val status = queryResult?.paymentSlip?.status
                // Success needs both the success payState and the exact status "SUCCESS". A
                // missing queryResult or any other status shows code 31000, which is not in the
                // no-response list, so the failure icon appears with the payment-failed and
                // query-again texts.
                if (status == "SUCCESS") {
                    binding!!.lottieBg.visibility = View.VISIBLE
                    binding!!.lottieImage.visibility = View.VISIBLE
                    binding!!.amount.visibility = View.VISIBLE
                    binding!!.amount.text = queryResult?.payAmount ?: ""
                    binding!!.cafeteria.visibility = View.VISIBLE
                    binding!!.cafeteria.text = queryResult?.merchantDisplayName ?: ""
                } else {
                    showError(31000, StreamAndErrorUtils.getString(R.string.checkoutTagPaymentFailed), StreamAndErrorUtils.getString(R.string.checkoutTagQueryAgain))
                    return
                }
            }
            is PayStateFail -> {
                showError(
                    payState.errorCode,
                    payState.errorMsg,
                    payState.errorDesc,
                )
            }
            is PayStateError -> {
                showError(
                    payState.errorCode,
                    payState.errorMsg,
                    payState.errorDesc,
                )
            }
            else -> {
                SdkLog.logTagged("McPayResultDialogFragment", "state: $payState")
            }
        }
    }
}
