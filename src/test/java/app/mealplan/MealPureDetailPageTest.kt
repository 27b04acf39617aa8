/*
 * Opens the takeaway plan's day page through MealPlanUtils.trackMealPlanEvent with
 * OrderAction.RestoreCart, over a fake client that answers only the takeaway plan query.
 * MealPureDetailPage then loads the plan and moves the shared host to the mealAndRestaurant route.
 * The test checks the page state of that new entry.
 */
package app.mealplan

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.repo.GraphqlRequests
import app.settings.OrderAction
import app.settings.PageKind
import app.testing.fakeGraphql
import app.testing.idleUntil
import app.testing.resetComposeDispatcher
import app.ui.action.MealPlanDetailViewModel
import app.ui6.MealPlanUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Through the takeaway plan's day page (meal/pureDetail, opened to put a cancelled order's dishes back): the
// plan loads for the day, and its open time of the route's meal time replaces the page with the plan's page for it.
@RunWith(RobolectricTestRunner::class)
class MealPureDetailPageTest {
    @Before fun freshDispatcher() = resetComposeDispatcher()


    @Test
    fun theMealTimesOpenTimeOpensThePlansPage() {
        // The plan has a single open time, OT1. Its mealTime equals the millisecond value passed
        // to trackMealPlanEvent below, and that match is what decides which open time's id the
        // next page carries.
        val plan = """{"cafeteriaOrderIdList":[],"clientName":"C","displayName":"Office lunch","isLegacy":false,"isRestaurantAvailable":true,
            "managerIds":[],"mealType":"Lunch","mealplan":{"areaId":"A","businessType":"Takeaway","clientId":"C1","deliveryAddressIds":[],
            "id":"T5","isDeveloperTest":false,"mealType":"Lunch","names":[],"operationDay":null,"operationState":"Open","orderRules":[],
            "pictures":{"detail":"","home":""},"remarks":[],"setting":null},"name":"Office lunch","openTimes":[{"closeTime":"1797576000000",
            "endTime":"1797580800000","id":"OT1","mealTime":"1797577200000","mealplanId":"T5","startTime":"1797573600000"}],
            "orderRule":"","remark":"","restriction":null,"takeawayOrderIdList":[]}"""
        // Any other operation gets null data, so only the plan query's answer can move the page
        // on.
        val client = fakeGraphql { body ->
            if ("TakeawayMealPlanWithOrderById" in body) """{"data":{"takeawayMealPlanWithOrderById":$plan}}""" else """{"data":null}"""
        }
        val nav = mainGraphHost()
        MealPlanUtils.trackMealPlanEvent(nav, "T5", 1797577200000L, OrderAction.RestoreCart, null, null)
        val viewModel = MealPlanDetailViewModel(nav.currentPageState(), GraphqlRequests(client, 0))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MealPureDetailPage(nav, viewModel) }
        // The check is on the prefix because the full route string also carries its arguments.
        idleUntil { nav.currentDestination?.route?.startsWith("mealAndRestaurant") == true }
        val page = nav.currentPageState()
        assertEquals(PageKind.PAGE_MEALPLAN_DETAIL, page.get<PageKind>("whichPage"))
        // The plan name comes from the server answer, not the route, and isTakeaway is true for
        // this takeaway plan.
        assertEquals(listOf("T5", "Office lunch", true, "OT1"),
            listOf(page.get<String>("mealPlanId"), page.get<String>("mealPlanName"), page.get<Boolean>("isTakeaway"), page.get<String>("openTimeId")))
        assertEquals(OrderAction.RestoreCart, page.get<OrderAction>("from"))
    }
}
