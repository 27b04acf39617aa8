package app.qrpayment

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import app.auth4.AuthManager
import app.errors.Event
import androidx.navigation.NavHostController as Navigator
import app.payment.PaymentSource
import app.settings.PaymentHelper
import app.ui4.MessageState
import app.util.CommonUtils

suspend fun PaymentEffectHandler(
    context: MessageState,
    activity: FragmentActivity?,
    viewModel: QrPaymentViewModel,
    sessionRepository: AuthManager,
    navigator: Navigator,
    paymentCallback: MutableState<Boolean>,
    event: Event?
) {
    // Null and any event that is not a payment effect are ignored.
    if (event !is PaymentEffect) return
    val effect = event

    when (effect) {
        // PaymentIdleEffect is matched by equality, not by type.
        PaymentIdleEffect -> {
            paymentCallback.value = true
        }

        is DoPayEffect -> {
            // Without a host activity the pay sheet cannot be shown, so the effect is dropped.
            val activity = activity ?: return
            val uuid = viewModel.deviceHolder.deviceId()
            // Signed-in users pay as USER and everyone else as OTHER; the fetched token may be
            // empty.
            val paymentSource = if (viewModel.isSessionValid()) PaymentSource.USER else PaymentSource.OTHER
            val token = sessionRepository.fetchAccessTokenOrEmpty()
            val handler = PayResultCallback(viewModel, navigator, effect)
            PaymentHelper.startDisburse(
                fragmentManager = activity,
                deviceIdentity = uuid,
                paymentSource = paymentSource,
                accessToken = token,
                paySlip = effect.paymentSlip,
                showPaySheet = true,
                refundHandler = UnusedVarConsumer.ignoreZero,
                refundHandler2 = UnusedVarConsumer.ignoreOne,
                payResultHandler = handler,
                onShowLoading = { PaymentLoadCoroutine(viewModel) }
            )
        }

        is PaymentToastEffect -> {
            CommonUtils.registerHandler(context, effect.text)
        }
    }
}
