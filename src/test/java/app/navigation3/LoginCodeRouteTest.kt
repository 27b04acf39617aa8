package app.navigation3

import androidx.lifecycle.SavedStateHandle
import app.auth.repository.AuthRepository
import app.auth3.PhoneViewModel
import app.auth3.VerificationScreens
import app.auth3.navigateToLoginCode
import app.cart.detail.CustomerServiceUi
import app.cart.detail.getSavedBoolean
import com.lorrara.android.data.model.CustomerService
import pickup.navigateToPickup
import app.settings.AccountAction
import app.settings.LoginFlow
import com.apollographql.apollo.ApolloClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SMS-code login: the login home opens the phone page, whose send opens the code page. */
@RunWith(RobolectricTestRunner::class)
class LoginCodeRouteTest {
    @Test
    fun thePhonePagesSendOpensTheCodePageForThatPhone() {
        val nav = loginGraphHost()
        // The login home's phone option, then the phone page's view model over the page's arguments.
        VerificationScreens.open(nav, AccountAction.MOBILE_LOGIN, LoginFlow.MOBILE_LOGIN)
        val client = ApolloClient.Builder().serverUrl("http://localhost/").build()
        val phonePage = PhoneViewModel(SavedStateHandle.createHandle(null, nav.currentBackStackEntry!!.arguments), AuthRepository(client, client))
        assertEquals(AccountAction.MOBILE_LOGIN, phonePage.smsType)

        // The phone page's send (renderPhoneBindScreen) opens the code page, not the scanner registered on the root graph.
        nav.navigateToLoginCode(phonePage.smsType, "13800000000", scene = phonePage.scene)
        assertEquals("loginNav", nav.currentDestination!!.parent!!.route)
        assertEquals("13800000000", nav.currentBackStackEntry!!.arguments!!.getString("target_phone_or_email"))
    }

    /** Pick-up: an order's pickup opens the pickup page's route with its order and its scroll lock as a flag. */
    @Test
    fun thePickupRouteCarriesTheOrderAndTheScrollLock() {
        val nav = loginGraphHost()
        nav.navigateToPickup("NO1", true)
        assertEquals(NavRouteUtilsKt.buildRoute(OrderPickup.INSTANCE), nav.currentDestination!!.route)
        assertEquals("NO1", nav.currentBackStackEntry!!.arguments!!.getString("orderNo"))
        assertEquals(true, getSavedBoolean(nav, "disableCloseByScroll"))
    }

    /** The scan's login page (a logged-out scan opens it) and the customer service sheet have their pages. */
    @Test
    fun theScanLoginAndTheContactSheetAreRegistered() {
        val nav = loginGraphHost()
        nav.navigate(LoginScanHome.INSTANCE.build(mapOf("show_message" to false), emptyMap()))
        assertEquals(NavRouteUtilsKt.buildRoute(LoginScanHome.INSTANCE), nav.currentDestination!!.route)
        CustomerServiceUi.trackCustomerService(nav, CustomerService("10086", null))
        assertEquals(NavRouteUtilsKt.buildRoute(ContactSheet.page), nav.currentDestination!!.route)
    }
}
