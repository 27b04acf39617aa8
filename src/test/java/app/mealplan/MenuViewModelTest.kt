/*
 * Runs QrCheckHandler.handleLoggedScan on a stall's order-online data and then builds
 * MenuViewModel over the resulting current page state. Every asserted field comes from that page
 * state, so the Apollo client only fills the constructor.
 */
package app.mealplan

import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import api.input.Meal
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.callback.MenuLocaleRepository
import app.cart2.CartManager
import app.checkout.ui.NotificationRepository
import app.settings.OrderAction
import app.settings.PageKind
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
import java.time.LocalDate

// A stall's order code, scanned while logged in, opens that restaurant's menu in the stall's meal plan for today.
@RunWith(RobolectricTestRunner::class)
class MenuViewModelTest {

    @Test
    fun scannedStallOrderCodeOpensItsRestaurantMenu() {
        val context = RuntimeEnvironment.getApplication()
        val navigator = mainGraphHost()
        val stall = QrCheckData.OrderOnlineInStallData(CafeteriaResult("P9", "Hall 1"), RestaurantResult("R7", "Noodle Bar", null, null))

        // The trailing lambda is empty, so only the navigation done by the handler is under test.
        QrCheckHandler.handleLoggedScan(navigator, stall, "QR-7", true) {}

        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val session = SessionManager(context)
        val menu = MenuViewModel(navigator.currentPageState(), AuthRepository(client, client),
            AuthManager(session, context), CartManager(client, context), NotificationRepository(client), DiningFlags(), MenuLocaleRepository(client, context))
        assertEquals(PageKind.PAGE_RESTAURANT, menu.pages)
        // The date is compared with LocalDate.now(), so the test holds on any day it runs.
        assertEquals(listOf("P9", "Hall 1", "R7", LocalDate.now().toString()), listOf(menu.mealPlanId, menu.mealPlanName, menu.restaurantId, menu.date))
        assertEquals(OrderAction.ScanQR, menu.fromSource)
        // The stall data carries no meal type, and the view model's mealType comes out as
        // Meal.Unknown.
        assertEquals(Meal.Unknown, menu.mealType)
        assertFalse(menu.isTakeaway)
    }
}
