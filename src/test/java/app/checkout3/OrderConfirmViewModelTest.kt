package app.checkout3

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.cart2.CartManager
import app.delivery2.AddressRepository
import app.mealplan.DiningFlags
import app.navigation3.LoginNavGraph
import app.request.Tableware
import app.settings.OrderTarget
import com.apollographql.apollo.ApolloClient
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The order confirmation opens its remark and tableware sheets with the order's remark and tableware choice.
@RunWith(RobolectricTestRunner::class)
class OrderConfirmViewModelTest {
    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Test
    fun remarkAndTablewareSheetsOpenWithTheOrdersValues() {
        val context = RuntimeEnvironment.getApplication()
        val nav = NavHostController(context)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.navigatorProvider.addNavigator(BottomSheetNavigator(ModalBottomSheetState(ModalBottomSheetValue.Hidden, Density(1f))))
        // The graph only keeps the transition scope for its sheets' content, which this test does not compose.
        val scope = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedTransitionScope::class.java)) { _, _, _ -> null } as SharedTransitionScope
        val state = mutableStateOf<Any?>(null)
        val loginGraph = LoginNavGraph(nav, scope, true, mutableStateOf("login/home"), state, 0L, state, state, 0L, state)
        nav.graph = nav.createGraph(startDestination = "loginNav") { loginGraph(this) }
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val session = SessionManager(context)
        val page = OrderConfirmViewModel(SavedStateHandle(mapOf("fixValidCartItemNoList" to "[]")), OrderApi(client, client, session),
            AuthManager(session, context), CartManager(client, context), DiningFlags(), AddressRepository(client), OrderApi(client, client, session))

        page.orderRemark.value = "no onion, 2 & 3"
        page.onRemark(nav)
        val remark = nav.currentBackStackEntry!!.arguments!!
        assertEquals("no onion, 2 & 3", remark.getString("remark"))
        assertEquals(true, remark.getBoolean("rememberRemark"))
        assertEquals(OrderTarget.Order, remark.getSerializable("from"))

        nav.popBackStack()
        page.tablewareNeeded.value = true
        page.onTableware(nav)
        val tableware = nav.currentBackStackEntry!!.arguments!!
        assertEquals(true, tableware.getBoolean("rememberTableware"))
        assertEquals(Tableware.UNKNOWN__, tableware.getSerializable("tableware"))
    }
}
