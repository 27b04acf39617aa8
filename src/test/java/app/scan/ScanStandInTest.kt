package app.scan

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import androidx.compose.ui.text.input.TextFieldValue
import api.input.QrCodeType
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.di.viewModelIds
import app.invitation.BizType
import app.invitation.InvitationViewModel
import app.order.HomeViewModel
import app.order.LoggedScanEffect
import app.order.model.AccountInfo
import app.order.model.LogType
import app.scan.LoggedScanEffect as ScanPageEffect
import app.model3.PaymentMethod
import app.qrpayment.DoPayEffect
import app.qrpayment.PaymentEffectHandler
import app.qrpayment.PaymentState
import app.qrpayment.QrPaymentViewModel
import app.testing.idleUntil
import app.testing.resetCheckoutGuards
import app.navigation3.mainGraphHost
import app.auth4.AuthManager
import app.ui4.MessageState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.ui4.saveProxy
import com.lorrara.android.data.model.CafeteriaCallBizData
import com.lorrara.android.data.model.InvitationV4BizData
import com.lorrara.android.data.model.OAuthToken
import com.lorrara.android.data.model.QrCheckData
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// The scan page's check of a code it read (the DI graph's scan view model, QrCodeCheckV1) against the server stand-in,
// before a login, as the login home's scan option opens the page.
@RunWith(RobolectricTestRunner::class)
class ScanStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private lateinit var component: ApplicationComponent

    @Before fun start() {
        resetCheckoutGuards()
        saveProxy(app, "localhost:${server.start()}")
        component = ApplicationComponent(AppModule(app))
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    private fun <T> viewModel(type: Class<T>, args: Map<String, Any?> = emptyMap()): T =
        SwitchingProvider<T>(component, ActivityRetainedComponentImpl(component, SavedStateHandle(args)), viewModelIds.getValue(type)).get()

    /** The effect the scan page gets for [code]. */
    private fun scan(code: String): Any {
        val page = viewModel(SessionViewModel::class.java)
        val effects = ArrayList<Any>()
        page.viewModelScope.launch { page.events.collect { effects += it } }
        page.onScanned(code)
        idleUntil(500) { effects.isNotEmpty() }
        return effects.single()
    }

    /** A cafeteria's call code opens its waiting page with the call number and the queue the server counts; an unknown code shows a tip. */
    @Test
    fun aCallCodeShowsTheQueueAndAnUnknownCodeATip() {
        val call = (scan("https://call.example/c/OD1002") as LogoutScanEffect).qrCheckData as QrCheckData.CafeteriaCallViewData
        val waiting = call.bizData as CafeteriaCallBizData.CafeteriaWaitingBizData
        // The queue before it: OD1002 is Noodle House's only waiting order, so none.
        assertEquals("0", waiting.waitingNumber)
        assertEquals("012", waiting.callCode)
        assertEquals(true, call.needLogin)
        // A served order's code: the call's end, with the server's reason.
        val served = (scan("https://call.example/c/OD1003") as LogoutScanEffect).qrCheckData as QrCheckData.CafeteriaCallViewData
        assertEquals(CafeteriaCallBizData.OrderFinishBizData("Green Bowl") to "Your meal has been served", served.bizData to served.message)
        assertEquals(LogoutScanEffect(QrCheckData.ToastData("This code can't be used here"), "a code of no stall"), scan("a code of no stall"))
    }

    /** A stall's code read after an unknown one takes the place of that code's tip on the page. */
    @Test
    fun aStallsCodeClearsAnEarlierCodesTip() {
        val tip = MessageState()
        runBlocking { ScanEffectCollector(scan("a code of no stall") as ViewEventHandler, tip, "", mainGraphHost()) }
        assertEquals(true, tip.textState.value.show)
        runBlocking { ScanEffectCollector(scan("https://pay.example/stall?id=restaurant-2") as ViewEventHandler, tip, "", mainGraphHost()) }
        assertEquals(false, tip.textState.value.show)
    }

    private fun signIn(phone: String) {
        val tokens = server.state.issueTokens(server.state.user("phone", phone)!!)
        val session = SessionManager.getInstance(app)
        runBlocking {
            session.saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 0, false, false))
            session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null))
        }
        session.update("login")
    }

    /**
     * A company's invitation code scanned by a signed-in user who is no member gives the invitation page its
     * company (kept in the invitation repository, as the page reads it), whose join makes the user a member; an
     * invitation that is gone is refused.
     */
    @Test
    fun anInvitationCodeJoinsItsCompanyAndAGoneOneIsRefused() {
        signIn("13800000002")
        val gone = (scan("https://join.example/i/invite-0") as ScanPageEffect).qrCheckData as QrCheckData.InvitationV4ViewData
        assertEquals(listOf(1, "The invitation does not exist or has expired", null), listOf(gone.viewType, gone.message, gone.bizData))
        scan("https://join.example/i/invite-1")
        val page = viewModel(InvitationViewModel::class.java)
        assertEquals("Example Foods Ltd", (page.viewData!!.bizData as InvitationV4BizData.RegisterJoinData).clientName)
        page.handleEvent(BizType)
        val members = { (server.state.row("clients", "client-1")!!["members"] as List<*>).map { (it as Map<*, *>)["userId"] } }
        idleUntil(1500) { "user-2" in members() }
        assertEquals(1, members().count { it == "user-2" })
        SessionManager.getInstance(app).update("logout")
    }

    /**
     * A stall's code scanned before the login is kept; once Alice has logged in, the home page goes on with it
     * (the payment page's route), whose page lists her ways to pay there and makes the order for the amount.
     */
    @Test
    fun aStallsCodeScannedBeforeTheLoginOpensItsPaymentPageAtTheHome() {
        val code = "https://pay.example/stall?id=restaurant-2"
        scan(code)
        signIn("13800000001")
        val home = viewModel(HomeViewModel::class.java)
        val effects = ArrayList<Any>()
        home.viewModelScope.launch { home.events.collect { effects += it } }
        home.prepare(app)
        idleUntil(500) { effects.isNotEmpty() }
        val stall = (effects.single() as LoggedScanEffect).qrCheckData as QrCheckData.PayToStallData
        assertEquals(LoggedScanEffect(stall, code), effects.single())

        val page = viewModel(QrPaymentViewModel::class.java, mapOf("qr_code_type" to QrCodeType.RestaurantPayment, "qr_code" to code,
            "cafeteria_snowflake_id" to stall.cafeteria.snowflakeID, "restaurant_snowflake_id" to stall.restaurant.snowflakeID,
            "show_message" to "null", "restaurant" to "{\"snowflakeID\":\"restaurant-2\",\"name\":\"Noodle House\"}", "isStandaloneRestaurant" to false))
        idleUntil(500) { (page.state.value as PaymentState).uiStatePayment is LoadedResultState }
        assertEquals(listOf("Balance", "Subsidy"), (((page.state.value as PaymentState).uiStatePayment as LoadedResultState).data as List<*>).map { (it as PaymentMethod).name })
        val pay = ArrayList<Any>()
        page.viewModelScope.launch { page.events.collect { pay += it } }
        page.onAmountChange(TextFieldValue("12.50")) {}
        page.submitPayment()
        idleUntil(500) { pay.any { it is DoPayEffect } }
        assertEquals(listOf(1250L, "restaurant-2"), server.state.table("payOrders").last().let { listOf(it["priceInCent"], it["restaurantId"]) })
        // The cashier pays the order's slip from the balance; its finish callback opens the order's page.
        val navigator = mainGraphHost()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        runBlocking { PaymentEffectHandler(MessageState(), activity, page, AuthManager(SessionManager.getInstance(app), app), navigator,
            mutableStateOf(false), pay.first { it is DoPayEffect } as DoPayEffect) }
        idleUntil(1500) { navigator.currentDestination?.route?.startsWith("orderDetail") == true }
        assertEquals(server.state.table("payOrders").last()["orderNo"], navigator.currentBackStackEntry!!.arguments!!.getString("orderNo"))
        assertEquals(15800L - 1250, (server.state.table("balances").first { it["userId"] == "user-1" }["amount"] as Number).toLong())
        SessionManager.getInstance(app).update("logout")
    }

    /** An unknown code's tip, which the scan page showed before the login, is not shown again at the home. */
    @Test
    fun aTipScannedBeforeTheLoginIsNotShownAgainAtTheHome() {
        scan("a code of no stall")
        signIn("13800000001")
        val home = viewModel(HomeViewModel::class.java)
        val effects = ArrayList<Any>()
        home.viewModelScope.launch { home.events.collect { effects += it } }
        home.prepare(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), effects.filterIsInstance<LoggedScanEffect>())
        SessionManager.getInstance(app).update("logout")
    }
}
