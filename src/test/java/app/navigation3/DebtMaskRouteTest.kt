/*
 * Launches MainActivity under TestMyApplication with the session marked as logged in. It then sets
 * a NavHost holding an empty start page and the main graph, and navigates to debtMask. A
 * SollaViaViewModel over a fake client that answers two unpaid orders is put into that entry's
 * store. The test waits until the localized unpaid-count text for "2" is on screen.
 */
package app.navigation3

import app.testing.TestMyApplication
import androidx.activity.compose.setContent
import app.testing.idleWhile
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.order.ApolloClientHolder
import app.order.model.AccountInfo
import app.order.model.LogType
import app.testing.contentRoot
import app.testing.fakeGraphql
import app.testing.idleUntil
import app.testing.texts
import com.lorrara.android.R
import com.lorrara.android.v4.MainActivity
import kotlinx.coroutines.runBlocking
import app.testing.resetComposeDispatcher
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import sollavia.SollaViaViewModel

// The debt mask route of the home graph shows how many unpaid orders the user has.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class DebtMaskRouteTest {
    /**
     * A getter, so each use asks SessionManager.getInstance for the application's session afresh.
     */
    private val session get() = SessionManager.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Lazy, so the activity is built on first use inside the test rather than when the class is
     * made.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @Before fun compose() = resetComposeDispatcher()
    /**
     * The activity is closed and the looper flushed before Koin is stopped and the session logged
     * out, so the next test starts with no activity and a logged-out session.
     */
    @After fun logout() { controller.close(); ShadowLooper.idleMainLooper(); stopKoin(); idleWhile { session.awaitLogout(); session.update("logout") } }

    @Test
    fun debtMaskShowsTheNumberOfUnpaidOrders() {
        // The session is marked logged in before the activity's content is set.
        idleWhile { session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null)); session.update("login") }
        val activity = controller.get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // The empty start page lets the main graph be registered first and navigated to
            // afterwards.
            NavHost(nav, startDestination = "start") { composable("start") {}; addMainNavGraph(noTransitions, nav, false) }
        }
        // Reading the lateinit nav throws until composition has assigned it, and runCatching turns
        // that throw into false.
        idleUntil { runCatching { nav }.isSuccess }
        nav.navigate("debtMask")
        // The page's view model, with its server answering two unpaid orders.
        fun order(no: Int) = """{"displayName":"Lunch","displayType":"Ash","orderNo":"d$no","orderTime":"t","orderType":"Takeaway",""" +
            """"priceText":"12.00","productInfos":[],"productTotalCountText":null,"status":{"color":{"type":"BgBase","value":"#f00"},"text":"Unpaid"},""" +
            """"targetTime":"","timeText":""}"""
        val apollo = fakeGraphql { """{"data":{"userDebtOrderUIListV1":[${order(1)},${order(2)}]}}""" }
        // The instance is stored in the debtMask entry's ViewModelStore, so a default-key lookup
        // of SollaViaViewModel on that entry returns it.
        ViewModelProvider(nav.currentBackStackEntry!!, viewModelFactory {
            initializer { SollaViaViewModel(ApolloClientHolder(apollo, 0), AuthManager(session, RuntimeEnvironment.getApplication())) }
        })[SollaViaViewModel::class.java]
        // The expected text is built from the same string resource with "2", so the check follows
        // the resource's wording.
        val count = activity.getString(R.string.dispatch_unpaid_count, "2")
        idleUntil { count in texts(contentRoot(activity)) }
        assertTrue(texts(contentRoot(activity)).toString(), count in texts(contentRoot(activity)))
    }
}
