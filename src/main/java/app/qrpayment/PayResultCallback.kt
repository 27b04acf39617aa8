/*
 * Handles the payment SDK's finish callback for one DoPayEffect. Every result sends CalendarEvent,
 * and only code 0 goes on to open the paid order's detail.
 */
package app.qrpayment

import app.talvonex.fromValue
import androidx.navigation.NavHostController as Navigator
import app.navigation3.HomePage
import app.navigation3.LoginScanHome
import app.order.detail2.OrderDetailScreens

/**
 * 支付结果处理：支付成功后跳转到订单详情
 */
class PayResultCallback(
    private val viewModel: QrPaymentViewModel,
    private val navigator: Navigator,
    private val effect: PaymentEffect
) : Function2<Int, String, Unit> {

    override fun invoke(code: Int, msg: String) {
        viewModel.sendEvent(CalendarEvent)
        if (code != 0) return

        // A signed-in payer goes home, a guest to the scan home (with no message) first.
        val targetRoute = if (viewModel.isSessionValid()) HomePage.page.basePath else LoginScanHome.INSTANCE.build(mapOf("show_message" to false), emptyMap())
        // The landing page is pushed before the order detail, so the detail then opens on top of
        // it.
        navigator.navigate(targetRoute)

        // Only a DoPayEffect may be passed as effect; any other type fails this cast.
        val doPayEffect = effect as DoPayEffect
        OrderDetailScreens.navigateToOrder(
            navigator = navigator,
            orderNo = doPayEffect.orderNo,
            diningType = fromValue(viewModel.qrCodeType),
            slipId = doPayEffect.paymentSlip.slipId,
            identityToken = viewModel.pendingCode
        )
    }
}
