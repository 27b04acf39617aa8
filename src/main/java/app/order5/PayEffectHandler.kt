/*
 * Turns each effect of the order pay page into an action. A pay status pops the back stack, with
 * the result written through PopBackWithPayData. A payment slip starts the payment through
 * PaymentHelper. The handler keeps no state of its own: everything comes from the view model, the
 * auth manager and the effect. Effects of any other type fall through the when and do nothing.
 */
package app.order5

import androidx.navigation.NavHostController
import androidx.fragment.app.FragmentActivity
import app.about.AboutLorraraContentLambda
import app.auth4.AuthManager
import app.errors.Event
import app.feedback.switchmap.DispatchLambda
import app.navigation3.consumeBackStack as popBackStackWithData
import app.settings.PaymentHelper
import kotlinx.coroutines.runBlocking
import app.payment.PaymentSource as OrderStatus
import kotlin.coroutines.EmptyCoroutineContext

class PayEffectHandler(
    private val activity: FragmentActivity,
    private val viewModel: OrderViewModel,
    private val tokenRepository: AuthManager,
    private val navController: NavHostController
) : suspend (Event) -> Unit {
    override suspend operator fun invoke(effect: Event) {
        when (effect) {
            is PayStatusEffect -> {
                val success = effect.success
                val orderType = viewModel.orderType
                val orderNo = viewModel.orderNo
                val isCreditPay = effect.isCreditPay
                val message = effect.message
                // The order type and number come from the view model and the outcome from the
                // effect; the keys written here are the ones PayBackData is read back from.
                navController.popBackStackWithData(
                    PopBackWithPayData(orderType, orderNo, message, success, isCreditPay))
            }

            is DoPayEffect -> {
                val paymentSlip = effect.paymentSlip
                val uuidString = viewModel.deviceHolder.getUuid()
                val bizTypeProvider = BizType(viewModel)
                // BizType is run with runBlocking, so this call waits for its result before the
                // payment starts; true selects USER and false selects OTHER.
                val isUser: Boolean = runBlocking(EmptyCoroutineContext, bizTypeProvider)
                val orderStatus = if (isUser) OrderStatus.USER else OrderStatus.OTHER
                // The token and callbacks are built here and handed over, and PayStatusLoader lets
                // the payment side fetch a token again through the view model.
                val accessToken = tokenRepository.fetchAccessTokenOrEmpty()
                val startPayListener = DispatchLambda(viewModel, effect, 8)
                val paymentCallback = PaymentTaskRunnable(navController, viewModel)
                val tokenLoader = PayStatusLoader(viewModel)
                PaymentHelper.startDisburse(activity, uuidString, orderStatus, accessToken, paymentSlip,
                    useDefaultCrd = false,
                    startPayListener=startPayListener,
                    paymentCallback=paymentCallback,
                    actionCallback=AboutLorraraContentLambda(0, variant = 10), tokenProvider=tokenLoader)
            }
        }
    }
}

/** The handler as the order pay page calls it for each [effect]. */
suspend fun PayEffectHandler(effect: Event, activity: FragmentActivity, viewModel: OrderViewModel, authManager: AuthManager, navigator: NavHostController) =
    PayEffectHandler(activity, viewModel, authManager, navigator).invoke(effect)
