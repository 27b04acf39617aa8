package app.navigation3

import androidx.compose.animation.SharedTransitionScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import api.input.OrderType
import app.ui5.ListUtils
import com.lorrara.android.ws.WSData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

// A pickup message the user confirms opens that order's detail, not reached from a payment.
@RunWith(RobolectricTestRunner::class)
class StatusMessageActionsTest {

    @Test
    fun confirmedPickupMessageOpensTheOrdersDetail() {
        val navigator = NavHostController(RuntimeEnvironment.getApplication())
        navigator.navigatorProvider.addNavigator(ComposeNavigator())
        navigator.navigatorProvider.addNavigator(DialogNavigator())
        // The home graph only keeps the transition scope for its screens; registering the routes never calls it.
        val noTransitions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedTransitionScope::class.java)) { _, _, _ -> null } as SharedTransitionScope
        navigator.graph = navigator.createGraph(startDestination = "home") {
            composable("home") {}
            addMainNavGraph(noTransitions, navigator, false)
        }

        ListUtils.Sparse(WSData.TakeawayPickup("N42", "Ready", "Your order is ready"), navigator)

        val args = navigator.currentBackStackEntry!!.arguments!!
        assertEquals("N42", args.getString("orderNo"))
        assertEquals(OrderType.Takeaway, args.getSerializable("orderType"))
        assertFalse(args.getBoolean("fromPayResult", true))
    }
}
