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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A scanned stall's pay code, checked while logged in, opens the payment page with the code, the stall and its restaurant.
@RunWith(RobolectricTestRunner::class)
class QrPaymentViewModelTest {

    @Test
    fun payToStallCodeOpensThePaymentPageForThatStall() {
        val context = RuntimeEnvironment.getApplication()
        val navigator = mainGraphHost()
        val restaurant = RestaurantResult("R7", "Noodle Bar & Co", null, listOf("noodles"))
        val code = "https://pay.example/q?id=9&x=a b"

        QrCheckHandler.handleLoggedScan(navigator, QrCheckData.PayToStallData(CafeteriaResult("C1", "Hall 1"), restaurant), code, true) {}

        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val session = SessionManager(context)
        val page = QrPaymentViewModel(navigator.currentPageState(), OrderApi(client, client, session),
            ForgetPasswordRepository(client, client), AuthManager(session, context), TokenStore(context), NotificationRepository(client))
        assertEquals(QrCodeType.RestaurantPayment, page.qrCodeType)
        assertEquals(code, page.qrCode)
        assertEquals("C1", page.cafeteriaSnowflakeId)
        assertEquals("R7", page.restaurantSnowflakeId)
        assertEquals(restaurant, page.restaurant)
        assertEquals("", page.showMessage)
        assertFalse(page.standalone)
    }
}
