package app.aftersales

import android.net.Uri
import app.testing.idleWhile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.input.OrderType
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.order.detail2.LoadOrderStatus
import app.order.detail2.OrderDetailList
import app.order.detail2.OrderDetailScreens
import app.order.detail2.OrderDetailUiEffect
import app.order.detail2.OrderDetailViewModel
import app.order.detail2.RefreshEvent
import app.order.model.AftersaleReason
import app.order.model.UploadState
import app.order3.UserOrderAftersaleReason
import app.orderdetail.SelectAfterSalesReasonState
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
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
import org.robolectric.shadows.ShadowLooper
import standin.StandIn
import app.orderdetail.OrderDetailViewModel as ReasonViewModel

// Against the server stand-in with Alice signed in, through the view models the DI graph builds: the received
// order's after-sale entry loads its form, whose select all shows one of each line, a request without a reason is not sent, one over what is left is refused,
// one with a reason, a line and an uploaded photo is kept by the server (the picture too) and opens its record, which
// the order's detail then lists.
@RunWith(RobolectricTestRunner::class)
class AfterSalesStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    /**
     * Created last in signIn, after the proxy and the token are stored.
     */
    private lateinit var component: ApplicationComponent

    @Before fun signIn() {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.user("phone", "13800000001")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 0, false, false)) }
        component = ApplicationComponent(AppModule(app))
    }

    /**
     * Clears the proxy so later tests do not route through a stopped server.
     */
    @After fun stop() { saveProxy(app, null); server.shutdown() }

    /**
     * Each call builds a new retained component over an empty SavedStateHandle; the number picks
     * which view model the provider returns.
     */
    private fun <T> viewModel(id: Int): T = SwitchingProvider<T>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), id).get()

    /**
     * A very tall screen lets the lazy layouts compose all of their items, so the semantics
     * searches below can reach every row.
     */
    @Test @Config(qualifiers = "h2000dp")
    fun aRequestNeedsAReasonAndLinesWithinWhatIsLeft() {
        val navigator = mainGraphHost()
        // Navigating first puts the order into the navigator's page state, which the detail view
        // model below is built from.
        OrderDetailScreens.navigateToOrder(navigator, "OD1003", OrderType.Takeaway)
        val detail = SwitchingProvider<OrderDetailViewModel>(component, ActivityRetainedComponentImpl(component, navigator.currentPageState()), 60).get()
        val detailEffects = ArrayList<Any>()
        // The collector starts before any event is sent, so every effect emitted later is
        // recorded.
        detail.viewModelScope.launch { detail.eventFlow.collect { detailEffects += it } }
        detail.sendEvent(RefreshEvent(false))
        idleUntil(500) { detail.loadedOrder != null }
        assertTrue(detail.loadedOrder!!.orderStatusInfo!!.isAllowApply)
        // Runs the status step directly; for an order that allows applying it ends by emitting the
        // entry effect awaited next.
        detail.viewModelScope.launch { LoadOrderStatus(detail)() }
        idleUntil(500) { OrderDetailUiEffect.OpenAfterSaleMessage in detailEffects }

        val form = viewModel<AfterSalesViewModel>(8)
        val effects = ArrayList<Any>()
        form.viewModelScope.launch { form.effect.collect { effects += it } }
        form.orderId.value = "OD1003"
        // reasonId takes the order type.
        form.reasonId.value = OrderType.Takeaway
        val lines = form.productList.value!!.availableAftersaleProducts
        // The seeded order has two lines, with claimable counts 1 and 2.
        assertEquals(listOf("Tofu curry" to 1, "Garden salad" to 2), lines.map { it.name to it.count })
        // Select all shows each line at one, the count the request sends and the total weighs until another is chosen.
        resetComposeDispatcher()
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only the form's state matters here, so the callbacks are placeholders.
        page.setContent { AfterSalesForm(true, form, form.productList.value!!, false, rememberLazyListState(), {}, { Unit }, { null }, {}) }
        fun selectAll(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::selectAll) ?: n.takeIf { SemanticsActions.OnClick in it.config && "Select all" in texts(it) }
        idleUntil { selectAll(contentRoot(page)) != null }
        selectAll(contentRoot(page))!!.config[SemanticsActions.OnClick].action!!.invoke()
        // A "+" text only appears once lines are selected, so its presence shows that the click
        // re-composed the form.
        idleUntil { "+" in texts(contentRoot(page)) }
        // Both lines read 1 after select all, including the line with 2 claimable.
        assertEquals(listOf("1", "1"), texts(contentRoot(page)).filter { it == "1" || it == "2" })
        form.submitResult[lines[0].uniqueNo] = false
        // With no reason chosen, the submit below must send nothing, even though the second line
        // is ticked.
        form.afterSalesPolicy.value = null
        form.submitResult[lines[1].uniqueNo] = true
        form.sendEvent(CardController)
        // Nothing is expected to come back, so pending work is run once and the server's table is
        // checked directly.
        ShadowLooper.idleMainLooper()
        assertTrue(server.state.table("aftersales").isEmpty())

        val reasons = viewModel<ReasonViewModel>(80)
        reasons.setOrderParams("OD1003", OrderType.Takeaway)
        idleUntil(500) { (reasons.uiState.value as SelectAfterSalesReasonState).uiState is LoadedResultState }
        // The loaded state holds the server's reason list; the second entry is taken and converted
        // into the form's reason type.
        val reason = ((reasons.uiState.value as SelectAfterSalesReasonState).uiState as LoadedResultState).value as List<*>
        val chosen = (reason[1] as UserOrderAftersaleReason).let { AftersaleReason(it.id, it.name, it.remark) }
        // Hands the chosen reason to the form; the stored request later carries its id,
        // "reason-2".
        PageSelectedEvent(reasons, {}, 8)(chosen)
        // Asks for 3 of a line with 2 claimable, so the form refuses with a toast and stores
        // nothing.
        form.refundResult[lines[1].uniqueNo] = 3
        form.sendEvent(CardController)
        idleUntil(500) { effects.isNotEmpty() }
        assertTrue(effects.toString(), (effects.single() as ToastEffect2).text.contains("More dishes than can be claimed"))

        // 2 is exactly what is left on that line, so this request passes the count check.
        form.refundResult[lines[1].uniqueNo] = 2
        // A 2048-byte file whose size the server's stored file must match.
        val photo = File.createTempFile("salad", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        form.submitItems(listOf(Uri.fromFile(photo)))
        // The submit waits for the photo's upload to succeed, since only uploaded photos are
        // attached to the request.
        idleUntil(500) { form.itemsState.value.singleOrNull()?.status == UploadState.Success }
        form.sendEvent(CardController)
        // The first effect is the earlier toast, so a second one means the submission answered.
        idleUntil(500) { effects.size > 1 }
        val request = server.state.table("aftersales").single()
        // The navigation effect carries the id the server gave the new request.
        assertEquals(Go2AftersaleRecordEffect(request["id"] as String), effects[1])
        assertEquals("reason-2" to "OD1003", request["reasonId"] to request["orderNo"])
        // Only the ticked second line is stored, with the count of 2 set above.
        assertEquals(listOf(lines[1].uniqueNo to 2), (request["products"] as List<*>).map { it as Map<*, *>; it["uniqueNo"] to (it["count"] as Number).toInt() })
        // The photo's picture is kept by the server and named by the request.
        val file = server.state.table("aftersaleFiles").single()
        // The stored file's size matches the photo, and the request's one attachment key is that
        // file's id.
        assertEquals(2048L to listOf(file["id"]), file["size"] to (request["attachments"] as List<*>).map { (it as Map<*, *>)["key"] })

        // The order's detail lists the request among its after-sale records, whose row opens the record's page.
        detail.sendEvent(RefreshEvent(false))
        // The refresh is awaited until the order's after-sale records list is non-empty.
        idleUntil(500) { (detail.loadedOrder?.aftersaleInfo?.records as? List<*>).orEmpty().isNotEmpty() }
        // Resets the dispatcher before composing in a second activity.
        resetComposeDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val order = detail.loadedOrder!!
        activity.setContent { LazyColumn(content = OrderDetailList(false, order, {}, {}, {}, {}, {}, {}, detail, {}, {}, {}, {})) }
        fun row(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::row) ?: n.takeIf { SemanticsActions.OnClick in it.config && "In review" in texts(it) }
        idleUntil { row(contentRoot(activity)) != null }
        row(contentRoot(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Waits until the row's click has produced the record effect, which must name the same
        // request id.
        idleUntil(500) { detailEffects.last() is OrderDetailUiEffect.OpenAfterSaleRecord }
        assertEquals(OrderDetailUiEffect.OpenAfterSaleRecord(request["id"] as String), detailEffects.last())
    }
}
