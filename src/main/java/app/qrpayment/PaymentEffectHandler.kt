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
import app.checkout2.RefreshAuth
import com.lorrara.checkout.sdk.RequestAuthentication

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
                activity = activity,
                deviceId = uuid,
                callerType = paymentSource,
                tokenWithType = token,
                paymentSlip = effect.paymentSlip,
                cloudPrintEnabled = true,
                success = UnusedVarConsumer.ignoreZero,
                fail = UnusedVarConsumer.ignoreOne,
                finish = { code, message -> handler(code as Int, message as String) },
                // The SDK's token refresh: the session's token as "<type> <token>", else the one fetched above.
                getRequestAuth = {
                    val auth = PaymentLoadCoroutine(viewModel) as RefreshAuth?
                    RequestAuthentication(auth?.let { "${it.ssoTokenType} ${it.ssoToken}" } ?: token)
                }
            )
        }

        is PaymentToastEffect -> {
            CommonUtils.registerHandler(context, effect.text)
        }
    }
}

/**
 * The handler as the payment page hands it to SideEffects, in its compiled lambda form (the
 * continuation slot is null): each effect goes to the one above with the page's state.
 */
fun PaymentEffectHandler(
    context: MessageState,
    continuation: Any?,
    activity: FragmentActivity?,
    viewModel: QrPaymentViewModel,
    sessionRepository: AuthManager,
    navigator: Navigator,
    paymentCallback: MutableState<Boolean>,
): suspend (Event) -> Unit = { PaymentEffectHandler(context, activity, viewModel, sessionRepository, navigator, paymentCallback, it) }
