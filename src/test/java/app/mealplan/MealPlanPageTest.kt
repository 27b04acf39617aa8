/*
 * Builds MenuViewModel by hand over a fake GraphQL client, shows MealPlanPage in a bare
 * ComponentActivity, and checks the texts on screen. The fake client answers by operation name and
 * records every request body in sent. planPage opens the plan's detail route before it builds the
 * view model, because the view model reads its page state from nav.currentPageState(). Tests then
 * drive the screen through semantics actions such as SetText and OnClick, the back dispatcher, or
 * the entry's saved state, and idle the main looper after each step.
 */
package app.mealplan

import androidx.activity.ComponentActivity
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.callback.MenuLocaleRepository
import app.cart2.CartManager
import app.checkout.ui.NotificationRepository
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.settings.OrderAction
import app.testing.contentRoot
import app.testing.fakeGraphql
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

// Through the meal plan page: a cafeteria plan opened as the banner opens it lists the plan's restaurants for
// its day, and the search keeps those whose name holds the keyword; the back key leads from a picked restaurant back to them.
@RunWith(RobolectricTestRunner::class)
class MealPlanPageTest {
    @Before fun freshDispatcher() = resetComposeDispatcher()


    /**
     * Only the id, the name and the status text vary. The cafeteriaId is fixed to P9, the plan id
     * the route is opened with, and both the list answer and the single-restaurant answer reuse
     * this JSON.
     */
    private fun restaurant(id: String, name: String, status: String) = """{"currentMenuCalendar":null,"isLoopWaitingNumber":false,
        "nextMenuCalendar":null,"restaurant":{"alphabet":"A","cafeteriaId":"P9","cuisines":[],"enableImage":false,"flags":"None",
        "headImage":null,"logoImage":null,"name":"$name","rating":5,"snowflakeId":"$id","status":"Open","style":"","subtitle":""},
        "statusInfo":{"operatingStatus":"Open","text":"$status","type":"Text"},"supervisionSetting":null}"""

    /** The page's texts once laid out (a lazy list composes its rows when measured). */
    private fun shown(activity: ComponentActivity): List<String> {
        ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest)
            .measureAndLayoutForTest()
        // Reads the semantics tree only after the forced layout, so rows added by the latest
        // response are included.
        return texts(contentRoot(activity))
    }

    /**
     * Every request body the fake client got, in order. JUnit makes a new test instance per test,
     * so each test starts with an empty list.
     */
    private val sent = mutableListOf<String>()

    /** The plan's page on its restaurants (a picked one's menu: its restaurant, with no menu calendar). */
    private fun planPage(pageNav: NavHostController? = null): ComponentActivity {
        val context = RuntimeEnvironment.getApplication()
        // The request body is matched against the list query first, then the single-restaurant
        // query. Any other operation gets null data, so the page's other loads come back empty and
        // are not the subject here.
        val client = fakeGraphql(sent) { body ->
            if ("RestaurantUIListV1" in body) """{"data":{"restaurantListWithMenuCalendarUIV1":[${restaurant("R7", "Noodle Bar", "Open now")},
                ${restaurant("R8", "Rice House", "Closed")}]}}"""
            else if ("RestaurantWithMenuCalendarUIV1" in body) """{"data":{"restaurantWithMenuCalendarUIV1":${restaurant("R7", "Noodle Bar", "Open now")}}}"""
            else """{"data":null}"""
        }
        // A caller-supplied host is used both for the route and for the page, so the test can read
        // that host's back stack entry. Without one, the page gets its own remembered controller.
        val nav = pageNav ?: mainGraphHost()
        // The route is pushed before the view model exists, since its constructor takes the page
        // state holding the plan id, name, date and OrderAction.MealPlan.
        nav.openMealPlanDetail("P9", "P9", "Lunch plan", "2026-12-18", OrderAction.MealPlan, null)
        val session = SessionManager(context)
        val viewModel = MenuViewModel(nav.currentPageState(), AuthRepository(client, client), AuthManager(session, context),
            CartManager(client, context), NotificationRepository(client), DiningFlags(), MenuLocaleRepository(client, context))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MealPlanPage(pageNav ?: rememberNavController(), viewModel) }
        // "Rice House" is the list response's second row, so seeing it means the whole list answer
        // has been rendered.
        idleUntil { "Rice House" in shown(activity) }
        return activity
    }

    @Test
    fun planRestaurantsAreListedAndFoundByKeyword() {
        val activity = planPage()
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Lunch plan", "Noodle Bar", "Open now", "Rice House")))
        // The list request must carry the plan id and the date from the route, not values of its
        // own.
        val asked = sent.first { "RestaurantUIListV1" in it }
        assertTrue(asked, "\"cafeteriaId\":\"P9\"" in asked && "\"date\":\"2026-12-18\"" in asked)

        // Children are searched before the node itself, so the deepest node with SetText is
        // returned. On this page that is the search field.
        fun field(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::field) ?: n.takeIf { SemanticsActions.SetText in it.config }
        // Invoking SetText stands in for typing the keyword into the field.
        field(contentRoot(activity))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Rice"))
        ShadowLooper.idleMainLooper()
        val found = shown(activity)
        assertTrue(found.toString(), "Rice House" in found)
        // "Noodle Bar" has no "Rice" in its name, so the keyword filter must drop it while keeping
        // "Rice House".
        assertEquals(found.toString(), false, "Noodle Bar" in found)
    }

    @Test
    fun theBackKeyGoesFromAPickedRestaurantBackToThePlansList() {
        val activity = planPage()
        // As in field, children come first, so the innermost clickable node whose texts include
        // "Noodle Bar" is the one clicked, not a larger container.
        fun row(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::row)
            ?: n.takeIf { SemanticsActions.OnClick in it.config && "Noodle Bar" in texts(it) }
        row(contentRoot(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        // "Qualification" is used only as a marker that the picked restaurant's page, fed by the
        // single-restaurant answer, has replaced the list.
        idleUntil { "Qualification" in shown(activity) }
        assertEquals("Noodle Bar", shown(activity).first())
        // As the top bar's back arrow: the list again, under the plan's name.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { "Rice House" in shown(activity) }
        // The activity must not be finishing: the back press is handled by the page, not passed on
        // to close the activity.
        assertEquals(listOf("Lunch plan", false), listOf(shown(activity).first(), activity.isFinishing))
    }

    @Test
    fun eachRemarkBackFromTheRemarkSheetIsTaken() {
        // The remark sheet leaves its remark on the page's entry (ComposeLambda kind 9): the page takes the second one too.
        val nav = mainGraphHost(started = true)
        // The host is already started and is shared, so its current entry is the plan page's own
        // entry.
        planPage(nav)
        val handle = nav.currentBackStackEntry!!.savedStateHandle
        for (remark in listOf("No coriander", "Less salt")) {
            handle["remark"] = remark
            handle["rememberProductRemark"] = true
            // Idling lets the page observe the new saved-state values before the check below.
            ShadowLooper.idleMainLooper()
            // The page clears "remark" once it takes it. Checking this on each pass shows the
            // second remark is taken as well, not only the first.
            assertEquals(remark, false, handle.contains("remark"))
        }
    }
}
