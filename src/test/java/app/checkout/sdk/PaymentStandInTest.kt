/*
 * Runs the scan, pay page, cashier, refund, recharge and refund sheet against a StandIn server
 * seeded from a JSON file. Each test starts the server and saves localhost and its port as the
 * app's proxy. Then it builds the real components (the DI graph, the checkout SDK or an activity)
 * and waits on the main looper with idleUntil. Assertions read both the app's state and the
 * server's tables, so a payment shows up in the balances, slips and orders rows.
 */
package app.checkout.sdk

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.checkout.model.CallerType
import app.settings.PaymentHelper
import app.bill.convert.CheckoutHelper
import app.checkout.api.PaymentApi
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.auth4.SessionManager
import app.order.model.PaymentSlip2
import app.order5.OrderViewModel
import app.order5.startDisburse
import app.order5.PayState
import api.input.OrderType
import api.input.PageLocation
import com.lorrara.android.data.model.OAuthToken
import app.payment2.CheckoutApi
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetCheckoutGuards
import app.testing.resetComposeDispatcher
import app.testing.texts
import app.ui4.saveProxy
import com.lorrara.android.data.model.QrCheckData
import com.lorrara.checkout.android.model.pay.request.ManualPayRequestBody
import com.lorrara.checkout.android.model.pay.request.PayRequestBody
import com.lorrara.checkout.android.model.recharge.AmountRequest
import com.lorrara.checkout.android.model.recharge.RechargeRequest
import com.lorrara.checkout.sdk.RequestAuthentication
import com.lorrara.checkout.android.R
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandIn
import ui.compose.AllPaymentActionHandler
import ui.compose.CellDialogFragment
import ui.compose.PromoDialogFragment
import ui.compose.RefundDialogSheet

// Against the server stand-in, reached through the developer page's proxy: the scan's QR check, and the
// checkout SDK's payment API as the app sets it up (CheckoutHelper.initCheckoutSdk), signed in as Alice.
@RunWith(RobolectricTestRunner::class)
class PaymentStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The state tables are live: the tests read them and add rows to them between calls.
     */
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    /**
     * Runs before each test, so each one starts from fresh checkout guards.
     */
    @Before fun guards() = resetCheckoutGuards()
    /**
     * Clears the proxy and stops the server after each test, so the next one starts its own on a
     * new port.
     */
    @After fun stop() { saveProxy(app, null); server.shutdown() }

    private fun paymentApi(): PaymentApi {
        // start() returns the port, which goes into the proxy before the checkout SDK is set up.
        saveProxy(app, "localhost:${server.start()}")
        CheckoutHelper.initCheckoutSdk(app)
        // The access token belongs to the user-1 row, which the balance and order rows refer to.
        val token = server.state.issueTokens(server.state.row("users", "user-1")!!)["accessToken"]
        // Gives the API a bearer header and the en-US locale, and returns that same API.
        return CheckoutSdk.remotePayRepository.paymentApi.apply { setAuthentication(RequestAuthentication("Bearer $token"), "en-US") }
    }

    /**
     * Reads user-1's balance in cents through Number, so either an Int or a Long amount works.
     */
    private fun balance() = (server.state.table("balances").first { it["userId"] == "user-1" }["amount"] as Number).toLong()

    @Test
    fun aStallsCodeOpensItsPaymentPageAndAnUnknownCodeATip() {
        saveProxy(app, "localhost:${server.start()}")
        val component = ApplicationComponent(AppModule(app))
        val scan = ActivityRetainedComponentImpl(component, SavedStateHandle()).getScanRepository()
        fun check(code: String): Any? {
            val states = ArrayList<Any?>()
            // Collects on IO so the main looper stays free for idleUntil to run.
            val job = GlobalScope.launch(Dispatchers.IO) { scan.scanQrCode(code, false, null).collect { states += it } }
            idleUntil(500) { job.isCompleted }
            // The last state must be a loaded result, or the cast fails the test.
            return (states.last() as LoadedResultState).data
        }
        val stall = check("https://pay.example/stall?id=restaurant-2") as QrCheckData.PayToStallData
        assertEquals(listOf("restaurant-2", "Noodle House", "cafeteria-1"), listOf(stall.restaurant.snowflakeID, stall.restaurant.name, stall.cafeteria.snowflakeID))
        // An id with no matching stall gives toast data, not an error.
        assertEquals(QrCheckData.ToastData("This code can't be used here"), check("https://pay.example/stall?id=nowhere"))
    }

    @Test
    fun aSlipIsPaidFromTheBalanceAndOneItCantCoverWaitsForAThirdPartyChannel() = runBlocking {
        val api = paymentApi()
        // The smart-buffet order's pay page (orderPay) asks for its slip, which the cashier pays.
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        // Saves the session token first, so the pay page's slip request is signed in.
        SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 0, false, false))
        val component = ApplicationComponent(AppModule(app))
        val handle = SavedStateHandle(mapOf("orderType" to OrderType.CafeteriaSmartBuffet, "orderNo" to "SB-1", "x-mc-page" to PageLocation.UNKNOWN__))
        val page = SwitchingProvider<OrderViewModel>(component, ActivityRetainedComponentImpl(component, handle), 65).get()
        // Returns null until the page's state holds a loaded slip.
        fun slip() = ((page.uiState.value as PayState).uiState as? LoadedResultState)?.data as? PaymentSlip2
        idleUntil(500) { slip() != null }
        val slip = slip()!!
        val paid = api.pay(PayRequestBody(slip.id)).data
        assertEquals(listOf("FINISH", "SUCCESS"), listOf(paid.nextStep, paid.paymentSlip.status))
        // The seeded balance of 15800 drops by the slip's 3600.
        assertEquals(15800L - 3600, balance())
        assertEquals("Paid", server.state.table("payOrders").first { it["orderNo"] == "SB-1" }["status"])

        // 50000 is more than the 12200 left, so the balance can't cover this slip.
        server.state.table("paymentSlips") += mutableMapOf("id" to "slip-2", "orderNo" to "PO9", "amountInCent" to 50000L, "status" to "Unpaid")
        val waiting = api.pay(PayRequestBody("slip-2")).data
        assertEquals("MANUAL_PAY", waiting.nextStep)
        assertEquals(listOf("WECHAT_PAY", "ALIPAY"), waiting.paymentDetail.paymentButtons.map { it.paymentMethodType })
        val alipay = api.manualPayAli(ManualPayRequestBody("slip-2", "method-ALIPAY", "ALIPAY", "APP")).data
        assertTrue(alipay.param.orderInfo.isNotEmpty())
        // The payId from the manual pay request finds its status.
        val status = api.queryPaymentStatus("slip-2", alipay.payId).data
        assertEquals(listOf("MANUAL_PAY", "UNPAID"), listOf(status.paymentSlip.nextStep, status.manualPay!!.status))
        // The unpaid manual channel leaves the balance where the first payment put it.
        assertEquals(15800L - 3600, balance())
    }

    @Test
    fun aSlipTheBalanceCantCoverOpensTheCashierWithItsChannelsAndStaysUnpaid() {
        val api = paymentApi()
        // 50000 is over the 15800 balance, so the cashier has to offer other channels.
        server.state.table("paymentSlips") += mutableMapOf("id" to "slip-9", "orderNo" to "PO9", "amountInCent" to 50000L, "status" to "Unpaid")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The same SSO token that paymentApi set up is handed to startDisburse.
        val auth = (api.authentication as RequestAuthentication).ssoToken
        // As the order pay page hands its slip to the cashier (PayEffectHandler's DoPayEffect), and leaves when it is done.
        val leftUnpaid = ArrayList<Any?>()
        // Each code the payment callback reports is recorded, to see how the cashier ends.
        PaymentHelper.startDisburse(activity, "device-1", CallerType.USER, token = auth, paymentSlip = PaymentSlip2("slip-9", "merchant-1",
            "n", "s", "0", null), useDefaultCrd = false, startPayListener = { _, _ -> }, paymentCallback = { code, _ -> leftUnpaid.add(code) },
            actionCallback = { _, _ -> }, tokenProvider = { null })
        fun cashier() = activity.supportFragmentManager.findFragmentByTag("dialog") as? CellDialogFragment
        // Waits until the cashier has loaded the slip's payment detail.
        idleUntil(500) { cashier()?.paymentDetail != null }
        assertEquals(listOf("WeChat Pay", "Alipay"), cashier()!!.paymentDetail!!.paymentButtons.map { it.title })
        // With two channels the cashier's pay button opens the ways to pay, where Alipay is picked.
        cashier()!!.binding.bottomState.findViewById<View>(R.id.paymentMethodView)!!.performClick()
        idleUntil(500) { activity.supportFragmentManager.findFragmentByTag("payments") != null }
        val ways = activity.supportFragmentManager.findFragmentByTag("payments") as PromoDialogFragment
        // Invokes the handler on the picked button, as a tap on it would.
        AllPaymentActionHandler(ways, 1)(ways.paymentButtons.single { it.title == "Alipay" })
        idleUntil(500) { server.state.table("paymentSlips").first { it["id"] == "slip-9" }["payId"] != null }
        // The payId the server records has the form pay-, then the slip id, then the channel type.
        assertEquals("pay-slip-9-ALIPAY", server.state.table("paymentSlips").first { it["id"] == "slip-9" }["payId"])
        // It waits for its channel (no channel here pays): the slip is not paid, and the back key closes the cashier, which leaves the pay page.
        assertEquals("PAYING", server.state.table("paymentSlips").first { it["id"] == "slip-9" }["status"])
        cashier()!!.requireDialog().cancel()
        // The cashier waits for its dialog to go before it ends: the clock moves on as the looper runs.
        idleUntil(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); leftUnpaid.isNotEmpty() }
        // Only 30004 is reported, the same code whose cancel keeps the stored request in
        // PaymentMessageHandlerTest.
        assertEquals(listOf(30004), leftUnpaid)
    }

    @Test
    fun anUnpaidOrderOfTheOrdersTabIsPaidFromTheBalanceOnce() = runBlocking {
        val api = paymentApi()
        // The order detail's pay opens the order's pay page (orderPay), which asks for the order's slip (CreatePaymentSlipV2).
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 0, false, false))
        val component = ApplicationComponent(AppModule(app))
        // Each call builds a new pay page for the order, with its own handle and view model.
        fun page(orderNo: String) = SwitchingProvider<OrderViewModel>(component, ActivityRetainedComponentImpl(component,
            SavedStateHandle(mapOf("orderType" to OrderType.Takeaway, "orderNo" to orderNo, "x-mc-page" to PageLocation.Lorrara_Order_Detail))), 65).get()
        fun state(page: OrderViewModel) = (page.uiState.value as PayState).uiState
        val first = page("OD1005")
        fun slip(page: OrderViewModel) = (state(page) as? LoadedResultState)?.data as? PaymentSlip2
        idleUntil(500) { slip(first) != null }
        val paid = api.pay(PayRequestBody(slip(first)!!.id)).data
        assertEquals("SUCCESS", paid.paymentSlip.status)
        // Seeded 15800 less the order's 1600.
        assertEquals(15800L - 1600, balance())
        assertEquals("Paid", server.state.table("userOrders").first { it["orderNo"] == "OD1005" }["payStatus"])
        // Paying also writes a bill titled with the order number.
        assertEquals("Order OD1005", server.state.table("bills").last()["title"])
        // Paid now: a second pay page gets no slip, and the balance stays.
        val again = page("OD1005")
        // The second page's slip request is refused, which shows as a UiError.
        idleUntil(500) { state(again) is UiError }
        assertEquals("The order is paid", (state(again) as UiError).message.text)
        assertEquals(15800L - 1600, balance())
    }

    @Test
    fun aRefundLeavesTheBalanceAndARechargeWaitsForItsChannel() = runBlocking {
        val api = paymentApi()
        // Wraps the same API for the refund calls.
        val refunds = CheckoutApi(api)
        val account = "user-1-PersonalBalance"
        assertEquals(15800L, refunds.fetchRefundConfig(account, api.authentication as RequestAuthentication, "en-US").receive()!!
            .balanceDetails.single().refundableBalance!!.amount)
        // 15800 - 5000 = 10800.
        assertTrue(refunds.queryRefund(account, 5000, "CNY").isSuccess())
        assertEquals(10800L, balance())
        // 20000 is more than the 10800 left, so the refund is refused and nothing moves.
        assertFalse(refunds.queryRefund(account, 20000, "CNY").isSuccess())
        assertEquals(10800L, balance())

        // Recharge: terms first, then a slip that waits for the channel (no channel here pays), the balance as it was.
        val request = RechargeRequest(account, AmountRequest(2000, "CNY"), "APP", "method-WECHAT_PAY", "WECHAT_PAY")
        assertEquals(listOf("terms-recharge"), api.checkRechargeTerms(account).data.terms.map { it.id })
        // Refused, its data null: the client reads the service's message (Result.data's default).
        assertEquals("Please agree to the recharge terms", api.createRechargeWx(request).msg)
        api.agreeRechargeTerms(listOf("terms-recharge"))
        val slip = api.createRechargeWx(request).data
        // The slip id is also the channel's prepay id.
        assertEquals(slip.rechargeSlipId, slip.param.prepayId)
        assertEquals("PAYING", api.queryRechargeResult(slip.rechargeSlipId).data.status)
        // The recharge still waiting leaves the balance at 10800.
        assertEquals(10800L, balance())
        // The balance can't pay for its own recharge.
        val fromBalance = request.copy(paymentMethodId = "method-WALLET", paymentMethodType = "WALLET", paymentScene = "WALLET_DIRECT")
        // Refused, with the service's message and no slip.
        assertEquals("The balance can't pay for its own recharge", api.createRechargeEmpty(fromBalance).msg)
    }

    // The refund sheet's Confirm waits for a number: a lone separator leaves it off, as the submit can't read one.
    @Test
    fun theRefundSheetsConfirmTakesOnlyANumber() {
        // Resets the Compose dispatcher before setting content on a new activity.
        resetComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RefundDialogSheet(emptyList(), {}, {}) }
        ShadowLooper.idleMainLooper()
        // Depth first: the node itself, then each child in order, returning the first match.
        fun find(n: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
            n.takeIf(match) ?: n.children.firstNotNullOfOrNull { find(it, match) }
        fun confirmOn(amount: String): Boolean {
            // The first node with a SetText action is the amount field; typing into it replaces
            // its text.
            find(contentRoot(activity)) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!
                .invoke(AnnotatedString(amount))
            ShadowLooper.idleMainLooper()
            // Confirm is the clickable node whose texts include "Confirm".
            val confirm = find(contentRoot(activity)) { SemanticsActions.OnClick in it.config && "Confirm" in texts(it) }!!
            return SemanticsProperties.Disabled !in confirm.config
        }
        // "." leaves Confirm disabled, and "12.5" enables it.
        assertEquals(listOf(false, true), listOf(".", "12.5").map(::confirmOn))
    }
}
