/*
 * Starts a StandIn server from a seed file, points the app's proxy at it and saves tokens the
 * server issued for the seed user found by phone, then builds the ApplicationComponent so each
 * view model comes from the DI graph with that session. View models are chosen by
 * SwitchingProvider index and get their navigation arguments through a SavedStateHandle built from
 * key-value pairs. After each action the tests read the server's tables directly to see what
 * changed. loggedIn wraps the tests whose pages check the login state.
 */
package app.orders

import android.content.Intent
import app.testing.idleWhile
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.navigation3.addGiftRoute
import app.navigation3.addMainNavGraph
import app.navigation3.noTransitions
import evvidor.ViewEffectCollector
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.input.CommentLevel
import api.input.OrderType
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.cardadd.AddressRemark
import app.cardadd.CardAddState
import app.cardadd.CardStore
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.event2.FeedbackViewModel
import app.order.model.AccountInfo
import app.order.model.LogType
import app.order3.DebtOrder
import app.order3.UserOrderReviewUIDetailV1
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.data.model.EvviDorSorryTipsData
import com.lorrara.android.data.model.OAuthToken
import evvidor.Go2OrderDetailEffect
import evvidor.ReceiveEvviDorViewModel
import evvidor.SorryTipsEffect
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sollavia.SollaViaOrderEvent
import sollavia.SollaViaOrderState
import sollavia.SollaViaViewModel
import standin.StandIn

// Against the server stand-in with Alice signed in, through the view models the DI graph builds:
// the rating form, the gift link's check and receipt and the debt mask's count come from the server's orders and change them.
@RunWith(RobolectricTestRunner::class)
class OrderFollowUpsStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    /**
     * Built in signIn only after the proxy is set and the token saved, so the graph is made with
     * that session.
     */
    private lateinit var component: ApplicationComponent

    @Before fun signIn() {
        // server.start() gives the port; the proxy reads localhost on that port until stop()
        // clears it with null.
        saveProxy(app, "localhost:${server.start()}")
        // The tokens come straight from the server's state for the user with that phone, so no
        // login request is made.
        val tokens = server.state.issueTokens(server.state.user("phone", "13800000001")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 0, false, false)) }
        component = ApplicationComponent(AppModule(app))
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    /**
     * id picks the view model; args become SavedStateHandle entries, which is how orderNo,
     * orderType or url reach it.
     */
    private fun <T> viewModel(id: Int, vararg args: Pair<String, Any?>): T =
        SwitchingProvider<T>(component, ActivityRetainedComponentImpl(component, SavedStateHandle(mapOf(*args))), id).get()

    /**
     * Reads one row of the server's userOrders table; first throws if no row has that number.
     */
    private fun order(no: String) = server.state.table("userOrders").first { it["orderNo"] == no }

    /** Runs [block] with the session logged in, as the pages that check the login state see it. */
    private fun loggedIn(block: () -> Unit) {
        val session = SessionManager.getInstance(app)
        // A LOG_IN account info is saved and "login" signalled before block runs, the way a page
        // checking the login state sees a login.
        idleWhile { session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null)); session.update("login") }
        // The finally logs out and signals "logout" even when an assertion in block fails, so the
        // session does not stay logged in.
        try { block() } finally { idleWhile { session.awaitLogout(); session.update("logout") } }
    }

    @Test
    fun aReceivedOrderIsRatedOnceWithALevel() {
        val form = viewModel<FeedbackViewModel>(31, "orderNo" to "OD1003", "orderType" to OrderType.Takeaway)
        idleUntil(500) { form.getOrderDetail() != null }
        // The form lists each dish's and the dining environment's labels, none picked: nothing is rated yet.
        assertFalse(form.isFormComplete())
        // Submitting the incomplete form is refused: after the wait for loading, the server's
        // order still has no feedbackId.
        form.submit()
        idleUntil { form.loading() }
        assertEquals(null, order("OD1003")["feedbackId"])

        val detail = form.getOrderDetail()!!
        // Only the first category comment gets a level, and that alone lets the next submit reach
        // the server.
        form.setOrderDetail(detail.copy(categoryComments = detail.categoryComments!!.mapIndexed { i, c -> if (i == 0) c.copy(level = CommentLevel.Satisfied) else c }))
        form.submit()
        idleUntil(500) { order("OD1003")["feedbackId"] != null }
        // single() also checks that exactly one feedback row was written.
        assertEquals("Satisfied", (server.state.table("feedbacks").single()["categoryComments"] as List<*>).map { (it as Map<*, *>)["level"] }.first())
        // "Rated: view" shows the rating as given.
        val view = viewModel<app.feedback.OrderViewModel>(91, "orderNo" to "OD1003", "orderType" to OrderType.Takeaway)
        idleUntil(500) { (view.uiState.value.uiState as? LoadedResultState)?.value is UserOrderReviewUIDetailV1 }
        val given = (view.uiState.value.uiState as LoadedResultState).value as UserOrderReviewUIDetailV1
        // The pair checks both at once: the level is shown as Satisfied and the rating can no
        // longer be edited.
        assertEquals(CommentLevel.Satisfied to false, given.categoryComments!!.first().level to given.isAllowEdit)
    }

    /** The gift link's page checks the link (QrCodeCheckV1, RedirectApplication), then receives the gift; a link to an order that is no gift says so. */
    @Test
    fun aGiftLinkIsReceivedAndAWrongOneRefused() {
        // Each url gets a fresh gift view model, whose effects are collected before registerGift
        // so the first one is not missed.
        fun effectsOf(url: String): List<Any> {
            val gift = viewModel<ReceiveEvviDorViewModel>(75, "url" to url)
            val effects = ArrayList<Any>()
            gift.viewModelScope.launch { gift.eventFlow.collect { effects += it } }
            gift.registerGift()
            idleUntil(500) { effects.isNotEmpty() }
            return effects
        }
        loggedIn {
            // OD2001 is a gift: its check leads to its detail, and the server gives the order to
            // user-1.
            assertEquals(listOf(Go2OrderDetailEffect("OD2001", null)), effectsOf("https://gift.example/OD2001"))
            assertEquals("user-1", order("OD2001")["ownerId"])
            assertEquals(listOf(SorryTipsEffect(EvviDorSorryTipsData("This gift link is not valid", false))), effectsOf("https://gift.example/OD1001"))
        }
    }

    /** The gift page leaves for the page its check opens; a link, which replaces the pages, leaves the home under that page. */
    @Test
    fun theGiftPageLeavesTheHomeUnderTheReceivedOrder() {
        // A ComposeNavigator is added before the graph is set, so the graph can hold composable
        // destinations: an empty start page, the main graph and the gift route.
        val nav = NavHostController(app).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "start") { composable("start") {}; addMainNavGraph(noTransitions, this@apply, false); addGiftRoute(this@apply) {} }
        }
        nav.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://app.example/gift?url=https%3A%2F%2Fgift.example%2FOD2001")))
        // ViewEffectCollector is invoked as a suspend function with the effect the gift page
        // emits, so runBlocking is needed to call it here.
        runBlocking { (ViewEffectCollector(null, null, nav) as suspend (Any?) -> Any?)(Go2OrderDetailEffect("OD2001", null)) }
        // Only the route's name before '/' is compared, since the order detail route carries its
        // arguments after it.
        assertEquals("orderDetail", nav.currentDestination?.route?.substringBefore('/'))
        nav.popBackStack()
        assertEquals("home", nav.currentDestination?.route)
    }

    /** The debt mask counts the unpaid orders, and the debt list (debtOrderList's CardStore) lists them. */
    @Test
    fun theDebtMaskCountsTheUnpaidOrdersAndItsListShowsThem() {
        loggedIn {
            val mask = viewModel<SollaViaViewModel>(12)
            // Load makes the mask ask the server; its result is the count, here the one unpaid
            // order.
            mask.sendEvent(SollaViaOrderEvent.Load)
            idleUntil(500) { (mask.uiState.value as SollaViaOrderState).uiState is LoadedResultState }
            assertEquals(LoadedResultState(1), (mask.uiState.value as SollaViaOrderState).uiState)
            val list = viewModel<CardStore>(21)
            // Sending AddressRemark is what makes CardStore load the debt list.
            list.sendEvent(AddressRemark)
            idleUntil(500) { (list.uiState.value as CardAddState).resultState is LoadedResultState }
            val orders = ((list.uiState.value as CardAddState).resultState as LoadedResultState).value as List<*>
            assertEquals(listOf("OD1004"), orders.map { (it as DebtOrder).orderNo })
        }
    }
}
