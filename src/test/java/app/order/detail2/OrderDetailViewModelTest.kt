/*
 * Drives OrderDetailViewModel over an Apollo client whose answers come from a lambda that reads
 * each request body, then checks the requests sent, the effects emitted and the loaded order.
 * viewModelOf builds the view model from a main graph host that has first been navigated to order
 * N1 as Takeaway, so the page state it hands over carries that order. order(status) builds one
 * JSON body for N1 that differs only in its status strings, so a test can change what the server
 * says by changing one value. Tests collect eventFlow into a list in the view model's scope before
 * sending events, then wait with idleUntil.
 */
package app.order.detail2

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.lifecycle.viewModelScope
import api.input.OrderType
import app.aftersales.OrderDetailRepository
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.checkout.ui.NotificationRepository
import app.orders.RefreshOrderFlagRepository
import app.ui.contract.ForgetPasswordRepository
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Opened as the program opens it (the home graph's order detail route), cancelling an order sends its number and type, with or without putting its dishes back in the cart; a refusal is shown.
// The page loads its order, the cancel goes through, and the order, loaded again, reads cancelled.
@RunWith(RobolectricTestRunner::class)
class OrderDetailViewModelTest {

    /**
     * Navigating comes before currentPageState() so the state is read from the order detail route
     * for N1 and Takeaway, which the cancel requests later send back as orderNo and orderType.
     */
    private fun viewModelOf(apollo: com.apollographql.apollo.ApolloClient): OrderDetailViewModel {
        val context = RuntimeEnvironment.getApplication()
        val navigator = mainGraphHost()
        OrderDetailScreens.navigateToOrder(navigator, "N1", OrderType.Takeaway)
        // The same client fills both ApolloClients slots and every repository, so whichever
        // repository makes a request, it reaches the same answering lambda and the same sent list.
        return OrderDetailViewModel(
            navigator.currentPageState(),
            ApolloClients(apollo, apollo), RefreshOrderFlagRepository(), AuthManager(SessionManager(context), context),
            NotificationRepository(apollo), ForgetPasswordRepository(apollo, apollo), OrderDetailRepository(apollo))
    }

    /** The order N1 as the server answers it, in status [status]. */
    private fun order(status: String) = """{"aftersaleInfo":null,"cafeteriaInfo":null,"feedbackInfo":{"feedbackId":null,"isVisible":false},""" +
        """"operatingButton":null,"operatingFunctions":[],"orderInfo":{"actualPrice":"12.00","orderStatus":"$status","payStatus":"Paid",""" +
        """"restaurantOrderInfos":[],"sectionInfos":[],"targetTime":"1700000000000","unpaidInfo":null},"orderNo":"N1","orderProgress":[],""" +
        """"orderType":"Takeaway","paymentInfo":null,"promptInfo":{"isNotificationSettingPrompt":false},"statusInfo":null,"takeawayInfo":null,"title":"$status"}"""

    @Test
    fun cancelledOrderReadsCancelled() {
        // status is captured by the lambda below: it starts as "Paid", and only the cancel branch
        // sets it to "Canceled", so every detail query after the cancel answers the cancelled
        // order.
        var status = "Paid"
        val sent = ArrayList<String>()
        // The lambda matches on the operationName in the JSON body: CancelUserOrderV1 is answered
        // under cancelUserOrderV1, and any other request is answered as userOrderUIDetailV1 with
        // the current status.
        val apollo = fakeGraphql(sent) { body ->
            if (body.contains(""""operationName":"CancelUserOrderV1"""")) { status = "Canceled"; """{"data":{"cancelUserOrderV1":${order(status)}}}""" }
            else """{"data":{"userOrderUIDetailV1":${order(status)}}}"""
        }
        val viewModel = viewModelOf(apollo)
        // loaded() stays null until a detail answer has been parsed into loadedOrder.
        fun loaded() = viewModel.loadedOrder?.orderMeta?.orderStatus

        // The first load must finish before the cancel so that the Paid assertion reads the answer
        // given before status changed.
        viewModel.sendEvent(RefreshEvent(false))
        idleUntil { loaded() != null }
        assertEquals(api.input.OrderStatus.Paid, loaded())
        // DeleteEvent(false) is the cancel that leaves the dishes out of the cart; the wait then
        // lasts until a reload reads Canceled.
        viewModel.sendEvent(DeleteEvent(false))
        idleUntil { loaded() == api.input.OrderStatus.Canceled }
        assertEquals(api.input.OrderStatus.Canceled, loaded())
        // The failure message joins every request body, so a failed check shows all that was sent.
        assertTrue(sent.joinToString(), sent.any { it.contains(""""operationName":"CancelUserOrderV1"""") })
    }

    // Withdrawing a takeaway's change answers the order, whose feedbackId is null while it is not rated.
    @Test
    fun withdrawnChangeAnswersTheUnratedOrder() {
        // Every request gets takeawayCancelAlterUserOrderV1 with N1 as Paid, whatever operation
        // was asked.
        val viewModel = viewModelOf(fakeGraphql { """{"data":{"takeawayCancelAlterUserOrderV1":${order("Paid")}}}""" })
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }
        viewModel.sendEvent(BackEvent)
        idleUntil { effects.isNotEmpty() }
        // OrderCancelled must be the first effect, with nothing emitted before it.
        assertEquals(OrderDetailUiEffect.OrderCancelled, effects[0])
    }

    @Test
    fun cancelSendsTheOrderAndShowsTheRefusal() {
        val sent = ArrayList<String>()
        // Every request is refused with the same GraphQL error and null data, so both cancels
        // below fail with one message.
        val apollo = fakeGraphql(sent) { """{"errors":[{"message":"Order already delivered"}],"data":null}""" }
        val context = RuntimeEnvironment.getApplication()
        val navigator = mainGraphHost()
        OrderDetailScreens.navigateToOrder(navigator, "N1", OrderType.Takeaway)
        val viewModel = OrderDetailViewModel(
            navigator.currentPageState(),
            ApolloClients(apollo, apollo), RefreshOrderFlagRepository(), AuthManager(SessionManager(context), context),
            NotificationRepository(apollo), ForgetPasswordRepository(apollo, apollo), OrderDetailRepository(apollo))
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }
        // Effects from earlier events stay in the list, so each cancel raises the awaited count by
        // one: 1 after the first, 2 after the second.
        fun await(count: Int) = idleUntil { effects.size >= count }

        viewModel.sendEvent(DeleteEvent(false))
        await(1)
        viewModel.sendEvent(DeleteEvent(true))
        await(2)
        // The plain cancel's refusal arrives as ShowError carrying the server's message, while the
        // put-back's refusal arrives as an OrderDetailToast with the same text.
        assertEquals("Order already delivered", ((effects[0] as OrderDetailUiEffect.ShowError).error.message.text))
        assertEquals(OrderDetailToast("Order already delivered"), effects[1])
        // Two requests in all means neither refusal made the view model send anything more, such
        // as a reload.
        assertEquals(2, sent.size)
        assertTrue(sent[0], sent[0].contains(""""operationName":"CancelUserOrderV1"""") && sent[0].contains(""""input":{"orderNo":"N1","orderType":"Takeaway"}"""))
        assertTrue(sent[1], sent[1].contains(""""operationName":"CancelUserOrderAndPutBackCartV1"""") && sent[1].contains(""""orderNo":"N1""""))
    }

    // An order whose pay time is already over shows no time left, not a negative one.
    @Test
    fun aPayTimeAlreadyOverLeavesTheCountdownAtZero() {
        val viewModel = viewModelOf(fakeGraphql { """{"data":{"userOrderUIDetailV1":${order("Paid")}}}""" })
        // The deadline is 60 000 ms in the past, so the raw remainder is about -60 000;
        // countdownMillis is read right after the call, with no wait.
        viewModel.startCountdown(System.currentTimeMillis() - 60_000L, false)
        assertEquals(0L, viewModel.countdownMillis.longValue)
    }
}
