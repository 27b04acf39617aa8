package app.qrpayment

import androidx.compose.animation.SharedTransitionScope
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import api.input.QrCodeType
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.checkout.ui.NotificationRepository
import app.checkout3.OrderApi
import app.navigation3.addMainNavGraph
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
import java.lang.reflect.Proxy

// A scanned stall's pay code, checked while logged in, opens the payment page with the code, the stall and its restaurant.
@RunWith(RobolectricTestRunner::class)
class QrPaymentViewModelTest {

    @Test
    fun payToStallCodeOpensThePaymentPageForThatStall() {
        val context = RuntimeEnvironment.getApplication()
        val navigator = NavHostController(context)
        navigator.navigatorProvider.addNavigator(ComposeNavigator())
        navigator.navigatorProvider.addNavigator(DialogNavigator())
        // The home graph only keeps the transition scope for its screens; registering the routes never calls it.
        val noTransitions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedTransitionScope::class.java)) { _, _, _ -> null } as SharedTransitionScope
        navigator.graph = navigator.createGraph(startDestination = "scan") {
            composable("scan") {}
            addMainNavGraph(noTransitions, navigator, false)
        }
        val restaurant = RestaurantResult("R7", "Noodle Bar & Co", null, listOf("noodles"))
        val code = "https://pay.example/q?id=9&x=a b"

        QrCheckHandler.handleLoggedScan(navigator, QrCheckData.PayToStallData(CafeteriaResult("C1", "Hall 1"), restaurant), code, true) {}

        val args = navigator.currentBackStackEntry!!.arguments!!
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val session = SessionManager(context)
        val page = QrPaymentViewModel(SavedStateHandle(args.keySet().associateWith { args.get(it) }), OrderApi(client, client, session),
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
