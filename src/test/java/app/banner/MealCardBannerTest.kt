/*
 * Feeds the banner by setting MealRepository.postCard directly, so the card comes from that value
 * and not from a server reply. OrderViewModel is built on that repository, and ShowBanner is
 * called from inside AppLogger's scope, with the SharedTransitionLayout and AnimatedVisibility
 * scopes as its receiver and first argument. Navigation goes through the NavController from
 * mainGraphHost, whose current destination, back stack and page state are what the assertions
 * read. The semantics tree is read after a forced layout pass, so it matches the latest state.
 */
package app.banner

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.checkout.lambda.OrderViewModel
import app.meal.MealRepository
import app.navigation3.FlowPage
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.navigation3.navigateTo
import app.order.model.AddressRemark
import app.order.model.MealCard
import app.order.model.MealPlan
import app.order.model.MealPlanListWithDate
import app.order.model.MealPlanPostCard
import app.order.model.OpenTime
import app.orders.RefreshOrderFlagRepository
import app.request.MealType
import app.settings.PageKind
import app.testing.contentRoot
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.testing.texts
import com.apollographql.apollo.ApolloClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Through the meal card banner (the flow route's page): the posted day's card shows its meal plans, and a
// tap on one that takes orders opens that plan's page for the card's day.
@RunWith(RobolectricTestRunner::class)
class MealCardBannerTest {
    /**
     * Runs before each test, ahead of either test's setContent.
     */
    @Before fun freshDispatcher() = resetComposeDispatcher()


    /** A takeaway plan whose ordering began an hour ago and ends at [end]. */
    private fun plan(id: String, name: String, end: Long) = MealPlan(id, name, MealType.Lunch, true, "", emptyList(),
        listOf(OpenTime(end, end, end, System.currentTimeMillis() - 3_600_000, "T$id")), null,
        emptyList(), emptyList(), false, AddressRemark("", false, false), false, false, true)

    /**
     * Forces measure and layout on the Compose root view, the first child of the content view's
     * first child, before its semantics are read.
     */
    private fun shown(activity: ComponentActivity): SemanticsNode {
        ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest)
            .measureAndLayoutForTest()
        return contentRoot(activity)
    }

    @Test
    fun aPlanOnThePostedCardOpensItsPlanPage() {
        val context = RuntimeEnvironment.getApplication()
        // The client is needed only to build the repository; the plans come from postCard below.
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val repository = MealRepository(client, client, context)
        val now = System.currentTimeMillis()
        // Both plans began an hour ago: P9's ordering ended a minute ago and P8's ends in an hour,
        // so only P8 is still open.
        val card = MealCard(MealType.Lunch, listOf(plan("P9", "Hall 1 lunch", now - 60_000), plan("P8", "Hall 2 lunch", now + 3_600_000)), emptyList(), emptyList(),
            "2026-12-18", 0, 0, null, true)
        val day = MealPlanListWithDate("2026-12-18", true, 0, listOf(card), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        // One posted day holding the one card, under the same day string as the card.
        repository.postCard.value = MealPlanPostCard("2026-12-18", listOf(day), 0)
        val viewModel = OrderViewModel(repository, AuthManager(SessionManager(context), context), RefreshOrderFlagRepository())
        val nav = mainGraphHost()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The two nested scopes are the receiver and first argument ShowBanner needs;
            // with(AppLogger) makes it callable, as a member extension of AppLogger.
            SharedTransitionLayout { AnimatedVisibility(true) { with(AppLogger) { this@SharedTransitionLayout.ShowBanner(this@AnimatedVisibility, nav, viewModel) } } }
        }
        // Waits until the open plan's name is rendered.
        idleUntil { "Hall 2 lunch" in texts(shown(activity)) }
        assertTrue(texts(shown(activity)).toString(), texts(shown(activity)).containsAll(listOf("Hall 1 lunch", "Hall 2 lunch")))

        // Searches children first, so the deepest clickable node containing the name wins over the
        // nodes enclosing it; null when none matches.
        fun find(name: String, n: SemanticsNode = shown(activity)): SemanticsNode? = n.children.firstNotNullOfOrNull { find(name, it) }
            ?: n.takeIf { SemanticsActions.OnClick in it.config && name in texts(it) }
        // A plan whose ordering time is over takes no tap; one still open opens.
        assertEquals(listOf(true, false), listOf("Hall 1 lunch", "Hall 2 lunch").map { SemanticsProperties.Disabled in find(it)!!.config })
        // Invoking the OnClick semantics action runs the same handler a tap would, without touch
        // events.
        find("Hall 2 lunch")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Only the prefix is checked, as the route string goes on past its name.
        assertTrue(nav.currentDestination!!.route!!.startsWith("mealAndRestaurant"))
        val page = nav.currentPageState()
        // The arguments come from the tapped plan, P8, and the card's day string, not from the
        // expired P9.
        assertEquals(PageKind.PAGE_MEALPLAN_DETAIL, page.get<PageKind>("whichPage"))
        assertEquals(listOf("P8", "Hall 2 lunch", "2026-12-18"), listOf(page.get<String>("mealPlanId"), page.get<String>("mealPlanName"), page.get<String>("date")))
    }

    // A posted card without meal plans leaves the banner once, by one back step.
    @Test
    fun aPostedCardWithoutPlansGoesBackOnce() {
        val context = RuntimeEnvironment.getApplication()
        val client = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        val repository = MealRepository(client, client, context)
        // The same card shape as above, but with an empty plan list.
        val card = MealCard(MealType.Lunch, emptyList(), emptyList(), emptyList(), "2026-12-18", 0, 0, null, true)
        val day = MealPlanListWithDate("2026-12-18", true, 0, listOf(card), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
        repository.postCard.value = MealPlanPostCard("2026-12-18", listOf(day), 0)
        val viewModel = OrderViewModel(repository, AuthManager(SessionManager(context), context), RefreshOrderFlagRepository())
        val nav = mainGraphHost()
        // Puts the flow page on top of start, so one back step from the banner leaves only start.
        nav.navigateTo(FlowPage.page)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SharedTransitionLayout { AnimatedVisibility(true) { with(AppLogger) { this@SharedTransitionLayout.ShowBanner(this@AnimatedVisibility, nav, viewModel) } } }
        }
        // Waits until the banner has navigated back.
        idleUntil { nav.currentDestination?.route == "start" }
        // Called only for its measure and layout pass; the node it returns is not used.
        shown(activity)
        // mapNotNull drops entries whose destination has no route; only start is left, so the
        // banner went back exactly once.
        assertEquals(listOf("start"), nav.currentBackStack.value.mapNotNull { it.destination.route })
    }
}
