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
@RunWith(RobolectricTestRunner::class)
class OrderDetailViewModelTest {

    @Test
    fun cancelSendsTheOrderAndShowsTheRefusal() {
        val sent = ArrayList<String>()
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
        fun await(count: Int) = idleUntil { effects.size >= count }

        viewModel.sendEvent(DeleteEvent(false))
        await(1)
        viewModel.sendEvent(DeleteEvent(true))
        await(2)
        assertEquals(listOf(OrderDetailToast("Order already delivered"), OrderDetailToast("Order already delivered")), effects)
        assertEquals(2, sent.size)
        assertTrue(sent[0], sent[0].contains(""""operationName":"CancelUserOrderV1"""") && sent[0].contains(""""input":{"orderNo":"N1","orderType":"Takeaway"}"""))
        assertTrue(sent[1], sent[1].contains(""""operationName":"CancelUserOrderAndPutBackCartV1"""") && sent[1].contains(""""orderNo":"N1""""))
    }
}
