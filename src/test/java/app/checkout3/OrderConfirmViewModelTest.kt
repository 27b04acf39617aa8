/*
 * Checks that OrderConfirmViewModel's onRemark and onTableware each navigate to a sheet whose
 * arguments carry the page's current remark or tableware state. The test reads them from the nav
 * host's current back stack entry. A fresh SessionManager, Apollo client, CartManager and
 * AddressRepository are passed in. The checks read only the navigation arguments.
 */
package app.checkout3

import androidx.lifecycle.SavedStateHandle
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.cart2.CartManager
import app.delivery2.AddressRepository
import app.mealplan.DiningFlags
import app.navigation3.loginGraphHost
import app.request.Tableware
import app.settings.OrderTarget
import com.apollographql.apollo.ApolloClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The order confirmation opens its remark and tableware sheets with the order's remark and tableware choice.
@RunWith(RobolectricTestRunner::class)
class OrderConfirmViewModelTest {
    @Test
    fun remarkAndTablewareSheetsOpenWithTheOrdersValues() {
        val context = RuntimeEnvironment.getApplication()
        val nav = loginGraphHost()
        // Points at localhost; only the navigation arguments are checked.
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val session = SessionManager(context)
        // Starts with an empty list of fixed valid cart item numbers.
        val page = OrderConfirmViewModel(SavedStateHandle(mapOf("fixValidCartItemNoList" to "[]")), OrderApi(client, client, session),
            AuthManager(session, context), CartManager(client, context), DiningFlags(), AddressRepository(client), OrderApi(client, client, session))

        // A comma and an ampersand, to check the remark reaches the sheet unchanged.
        page.orderRemark.value = "no onion, 2 & 3"
        page.onRemark(nav)
        val remark = nav.currentBackStackEntry!!.arguments!!
        assertEquals("no onion, 2 & 3", remark.getString("remark"))
        assertEquals(true, remark.getBoolean("rememberRemark"))
        // The sheet is told that it was opened from the order.
        assertEquals(OrderTarget.Order, remark.getSerializable("from"))

        // Pops the remark sheet, so the next current entry is the tableware sheet.
        nav.popBackStack()
        page.tablewareNeeded.value = true
        page.onTableware(nav)
        val tableware = nav.currentBackStackEntry!!.arguments!!
        assertEquals(true, tableware.getBoolean("rememberTableware"))
        // With tablewareNeeded true, the tableware argument is still Tableware.UNKNOWN__.
        assertEquals(Tableware.UNKNOWN__, tableware.getSerializable("tableware"))
    }
}
