/*
 * Builds QrPaymentViewModel from the saved state a page is given and checks what it reads from
 * that state and what it sends when paying. Two tests let QrCheckHandler.handleLoggedScan navigate
 * a fresh main graph host and then take the current page's state; the third builds a
 * SavedStateHandle by hand with the same keys. The pay test serves GraphQL through fakeGraphql,
 * which records each request body in sent and answers only the order and slip mutations, so any
 * other operation gets an error. Every collaborator is built fresh on the Robolectric application
 * in each test.
 */
package app.qrpayment

import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import api.input.QrCodeType
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.checkout.ui.NotificationRepository
import app.checkout3.OrderApi
import app.ui.contract.ForgetPasswordRepository
import app.ui5.QrCheckHandler
import com.apollographql.apollo.ApolloClient
import com.lorrara.android.data.model.CafeteriaResult
import com.lorrara.android.data.model.QrCheckData
import com.lorrara.android.data.model.RestaurantResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.text.input.TextFieldValue
import app.testing.fakeGraphql
import app.testing.idleUntil
import kotlinx.coroutines.flow.first
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A scanned stall's pay code, checked while logged in, opens the payment page with the code, the stall and its
// restaurant; its pay button creates the order for the typed amount and pays it with the order's payment slip.
@RunWith(RobolectricTestRunner::class)
class QrPaymentViewModelTest {

    @Test
    fun payToStallCodeOpensThePaymentPageForThatStall() {
        val context = RuntimeEnvironment.getApplication()
        val navigator = mainGraphHost()
        val restaurant = RestaurantResult("R7", "Noodle Bar & Co", null, listOf("noodles"))
        // The code holds '?', '=', '&' and a space, and the restaurant name holds '&'; the asserts
        // check that the page receives both unchanged.
        val code = "https://pay.example/q?id=9&x=a b"

        QrCheckHandler.handleLoggedScan(navigator, QrCheckData.PayToStallData(CafeteriaResult("C1", "Hall 1"), restaurant), code, true) {}

        // The page's fields are asserted straight after construction, with no idling, so they are
        // read from the saved state as the view model is built.
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val session = SessionManager(context)
        val page = QrPaymentViewModel(navigator.currentPageState(), OrderApi(client, client, session),
            ForgetPasswordRepository(client, client), AuthManager(session, context), TokenStore(context), NotificationRepository(client))
        assertEquals(QrCodeType.RestaurantPayment, page.qrCodeType)
        assertEquals(code, page.qrCode)
        assertEquals("C1", page.cafeteriaSnowflakeId)
        assertEquals("R7", page.restaurantSnowflakeId)
        assertEquals(restaurant, page.restaurant)
        // An empty showMessage and a false standalone flag are what a pay-to-stall scan leaves on
        // the page.
        assertEquals("", page.showMessage)
        assertFalse(page.standalone)
    }

    @Test
    fun payButtonCreatesTheOrderAndPaysItsSlip() {
        val navigator = mainGraphHost()
        QrCheckHandler.handleLoggedScan(navigator, QrCheckData.PayToStallData(CafeteriaResult("C1", "Hall 1"),
            RestaurantResult("R7", "Noodle Bar", null, emptyList())), "https://pay.example/q?id=9", true) {}
        val sent = ArrayList<String>()
        // Replies are chosen by matching the operation name inside the request body.
        val client = fakeGraphql(sent) { body ->
            when {
                "CreateUserOrderV2" in body -> """{"data":{"createUserOrderV2":{"identityToken":"t1","orderNo":"N1"}}}"""
                "CreatePaymentSlipV2" in body -> """{"data":{"createPaymentSlipV2":{"id":"S1","mchID":"m1","nonceStr":"n1","sign":"s1","timestamp":"100","token":null}}}"""
                else -> """{"errors":[{"message":"not served"}],"data":null}"""
            }
        }
        val context = RuntimeEnvironment.getApplication()
        val session = SessionManager(context)
        val page = QrPaymentViewModel(navigator.currentPageState(), OrderApi(client, client, session),
            ForgetPasswordRepository(client, client), AuthManager(session, context), TokenStore(context), NotificationRepository(client))
        // The typed "12.50" is sent as a price of "1250", in cents, as the assert on the order
        // body below shows.
        page.onAmountChange(TextFieldValue("12.50")) {}
        var pay: DoPayEffect? = null
        // The collector is launched before submitPayment so it is already waiting when the pay
        // effect is emitted.
        page.viewModelScope.launch { pay = page.eventFlow.first() as DoPayEffect }
        page.submitPayment()
        // The wait ends as soon as the effect arrives, or at the 1000 limit.
        idleUntil(1000) { pay != null }
        val order = sent.first { "CreateUserOrderV2" in it }
        // The order body is the assert's message, so a failure prints what was sent.
        assertTrue(order, "\"price\":\"1250\"" in order && "https://pay.example/q?id=9" in order)
        // The slip request carries N1, the order number the order mutation returned, so the slip
        // is made only after the order.
        assertTrue(sent.first { "CreatePaymentSlipV2" in it }.contains("\"orderNo\":\"N1\""))
        // The reply's "mchID" arrives as mchId, and the effect also carries the order number.
        assertEquals(listOf("S1", "m1", "N1"), listOf(pay!!.paymentSlip.id, pay!!.paymentSlip.mchId, pay!!.orderNo))
    }

    @Test
    fun aShangMiCodeWithANonNumericAmountOpensWithAnEmptyAmount() {
        val context = RuntimeEnvironment.getApplication()
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val session = SessionManager(context)
        // The same keys the navigated page gets, set by hand: the amount in the code's amt
        // parameter, "12a", is not a number.
        val state = SavedStateHandle(mapOf("qr_code_type" to QrCodeType.ShangMiPayment, "qr_code" to "https://pay.example/q?amt=12a",
            "show_message" to "", "restaurant" to "null", "isStandaloneRestaurant" to false))
        val page = QrPaymentViewModel(state, OrderApi(client, client, session),
            ForgetPasswordRepository(client, client), AuthManager(session, context), TokenStore(context), NotificationRepository(client))
        // A non-numeric amount in the code leaves the amount field empty instead of prefilling it.
        assertEquals("", page.amountValue.text)
    }
}
