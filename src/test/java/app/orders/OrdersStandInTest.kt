/*
 * Signs in against a StandIn server the same way as the follow-ups test, then reads the orders tab
 * through OrdersPagingSource on the DI's authorized API factory and opens order details with the
 * view model at SwitchingProvider index 60. detailOf navigates a main graph host to the order,
 * starts collecting effects, sends a refresh and waits for the load, then returns the view model
 * with its live effect list. Tests act through events or by tapping the composed OrderDetailList,
 * and check both the view model's state and the server's tables.
 */
package app.orders

import androidx.lifecycle.viewModelScope
import app.testing.idleWhile
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import api.input.ItemType2
import app.order.detail2.LoadEvviDorData
import app.order.detail2.OrderEventMapper
import app.order.detail2.OrderDetailEffectHandler
import app.order.detail2.CartOption
import app.errors.Event
import app.ui4.MessageState
import androidx.compose.material3.SheetState
import android.content.ClipboardManager
import androidx.lifecycle.SavedStateHandle
import app.order.detail2.OrderDetailList
import app.order.detail2.OrderDetailUiEffect
import app.testing.contentRoot
import app.testing.resetComposeDispatcher
import app.testing.texts
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import api.input.OrderStatus
import api.input.OrderType
import app.auth4.SessionManager
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.order.detail2.DeleteEvent
import app.order.detail2.OrderDetailScreens
import app.order.detail2.OrderDetailViewModel
import app.order.detail2.RefreshEvent
import app.order.model.UIOrderRestaurant
import app.order3.OrderList
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// Against the server stand-in, through the developer page's proxy with Alice signed in: the orders
// tab's pages and the order detail's view model as the DI graph builds them; a cancel changes the server's order.
@RunWith(RobolectricTestRunner::class)
class OrdersStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private lateinit var component: ApplicationComponent

    @Before fun signIn() {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.user("phone", "13800000001")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 0, false, false)) }
        component = ApplicationComponent(AppModule(app))
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    /**
     * Loads only the first page, a Refresh with no key, and rethrows a load error's cause.
     */
    private fun orders(): List<OrderList> {
        val source = OrdersPagingSource(ActivityRetainedComponentImpl(component, androidx.lifecycle.SavedStateHandle()).getAuthorizedApiFactory())
        val page = runBlocking { source.load(LoadParams.Refresh(null, PAGE_SIZE, false)) }
        return ((page as? LoadResult.Error)?.throwable?.let { throw it } ?: page as LoadResult.Page).data
    }

    /**
     * Effects are collected before the refresh is sent, so the returned list keeps growing as the
     * test goes on.
     */
    private fun detailOf(orderNo: String, type: OrderType): Pair<OrderDetailViewModel, MutableList<Any>> {
        val navigator = mainGraphHost()
        OrderDetailScreens.navigateToOrder(navigator, orderNo, type)
        // The route's page state becomes the retained component's saved state, which is where the
        // view model reads the order number and type.
        val viewModel = SwitchingProvider<OrderDetailViewModel>(component, ActivityRetainedComponentImpl(component, navigator.currentPageState()), 60).get()
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }
        viewModel.sendEvent(RefreshEvent(false))
        idleUntil(500) { viewModel.loadedOrder != null }
        return viewModel to effects
    }

    @Test
    fun theOrdersTabListsTheUsersOrdersAndACancelledOneReadsCancelled() {
        // The expected order is the server's own list order for Alice's seven orders.
        assertEquals(listOf("OD1005", "OD1001", "OD1007", "OD1006", "OD1002", "OD1004", "OD1003"), orders().map { it.orderNo })
        val (viewModel, _) = detailOf("OD1001", OrderType.Takeaway)
        assertEquals(OrderStatus.Paid, viewModel.loadedOrder?.orderMeta?.orderStatus)

        viewModel.sendEvent(DeleteEvent(false))
        idleUntil(500) { viewModel.loadedOrder?.orderMeta?.orderStatus == OrderStatus.Canceled }
        assertEquals(OrderStatus.Canceled, viewModel.loadedOrder?.orderMeta?.orderStatus)
        // The list's status text reads "Cancelled" while the detail's enum is Canceled; both come
        // from the server.
        assertEquals("Cancelled", orders().first { it.orderNo == "OD1001" }.status.text)
        // The paid 58.00 went back to Alice's balance.
        assertEquals(21600L, server.state.table("balances").first { it["userId"] == "user-1" }["amount"])
    }

    /** A paid takeaway order's functions (the server's) give it as a gift and cancel it. */
    @Test @Config(qualifiers = "h2000dp")
    fun aPaidTakeawaysFunctionsGiveItAndCancelIt() {
        // The 2000dp-high screen leaves room for the LazyColumn, which composes only the items in
        // view, to compose the function buttons further down.
        val (viewModel, effects) = detailOf("OD1001", OrderType.Takeaway)
        resetComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only two of the list's callbacks are wired: one sends the cancel and one launches the
        // gift load in the view model's scope; the others do nothing.
        activity.setContent { LazyColumn(content = OrderDetailList(false, viewModel.loadedOrder!!, {}, {}, { viewModel.sendEvent(DeleteEvent(false)) }, {},
            { viewModel.viewModelScope.launch { LoadEvviDorData(viewModel)() } }, {}, viewModel, {}, {}, {}, {})) }
        fun tap(text: String) {
            // The search is depth-first, children first, so the deepest clickable node whose texts
            // hold the text wins; tap waits until such a node exists.
            fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
            idleUntil { find(contentRoot(activity)) != null }
            find(contentRoot(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        tap("Give as a gift")
        // The wait also ends on ShowError, so a failed gift load fails at single() below instead
        // of timing out.
        idleUntil(500) { effects.any { it is OrderDetailUiEffect.ShowEvviDor || it is OrderDetailUiEffect.ShowError } }
        val gift = effects.filterIsInstance<OrderDetailUiEffect.ShowEvviDor>().single().evviDorData!!
        assertEquals(listOf(ItemType2.ForwardWechat, ItemType2.CopyLink), gift.optionList.map { it.type })
        assertEquals("https://gift.example/OD1001", gift.optionList.first().extra.link)
        assertEquals("user-1", server.state.table("userOrders").first { it["orderNo"] == "OD1001" }["giftedBy"])
        // The gift sheet's Copy link (its answer under "type", OrderEventMapper 0) puts the gift's link on the clipboard.
        OrderEventMapper(viewModel, 0)(SavedStateHandle(mapOf("type" to ItemType2.CopyLink)))
        // Copy link is answered by a CartOption effect, which the handler below turns into the
        // clipboard write.
        idleUntil(500) { effects.last() is CartOption }
        // One SheetState whose lambdas return 0f serves for both sheets the handler takes; the
        // activity is its context, so the clip goes to the activity's ClipboardManager.
        val sheet = SheetState(false, { 0f }, { 0f })
        OrderDetailEffectHandler(MessageState(), mainGraphHost(), activity.resources, activity, viewModel, viewModel.viewModelScope, sheet, sheet).handle(effects.last() as Event)
        assertEquals("A meal for you: https://gift.example/OD1001", activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        // Tapping the same list's cancel button sends DeleteEvent(false), and the server's row
        // must then read Canceled.
        tap("Cancel order")
        idleUntil(500) { viewModel.loadedOrder?.orderMeta?.orderStatus == OrderStatus.Canceled }
        assertEquals("Canceled", server.state.table("userOrders").first { it["orderNo"] == "OD1001" }["status"])
    }

    @Test
    fun aPutBackPutsTheDishesInTheCartAndAFinishedOrderIsNotCancelled() {
        val (cafeteria, _) = detailOf("OD1002", OrderType.DineIn)
        assertEquals("cafeteria-1", cafeteria.loadedOrder?.cafeteriaId)
        // The dine-in order's queue (today's unserved dine-in orders of its restaurant placed before it: none).
        assertEquals(0, (cafeteria.loadedOrder!!.orderMeta.orderRestaurantList.single() as UIOrderRestaurant).callNumberInfo?.waitingNumber)
        // DeleteEvent(true) cancels OD1001 and puts its dishes back, so the server's cart gets its
        // dishes with their counts.
        detailOf("OD1001", OrderType.Takeaway).first.sendEvent(DeleteEvent(true))
        idleUntil(500) { server.state.table("cartItems").isNotEmpty() }
        assertEquals(listOf("dish-1" to 1L, "dish-2" to 2L), server.state.table("cartItems").map { it["dishId"] to it["count"] })

        val (received, effects) = detailOf("OD1003", OrderType.Takeaway)
        received.sendEvent(DeleteEvent(false))
        val refused = "This order can no longer be cancelled"
        // The refusal is matched in the effects' text, whatever effect type carries it, and the
        // server's order stays Received.
        idleUntil { refused in effects.toString() }
        assertTrue(effects.toString(), refused in effects.toString())
        assertEquals("Received", server.state.table("userOrders").first { it["orderNo"] == "OD1003" }["status"])
    }
}
