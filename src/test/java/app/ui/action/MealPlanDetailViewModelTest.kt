/*
 * Checks that the meal plan day's view model reads the opened page's state. That state holds the
 * plan, the meal time, why the day was opened, the order number and whether it was paid, as
 * MealPlanUtils.trackMealPlanEvent navigates there.
 */
package app.ui.action

import app.navigation3.currentPageState
import app.navigation3.mainGraphHost
import app.repo.GraphqlRequests
import app.settings.OrderAction
import app.ui6.MealPlanUtils
import com.apollographql.apollo.ApolloClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Changing a paid order (or putting a cancelled one's dishes back) opens the meal plan's day, which knows why it was
// opened, the order and whether it was paid.
@RunWith(RobolectricTestRunner::class)
class MealPlanDetailViewModelTest {

    @Test
    fun alteredOrderOpensItsMealPlanDayWithTheOrder() {
        val navigator = mainGraphHost()
        val requests = GraphqlRequests(ApolloClient.Builder().serverUrl("http://localhost/graphql").build(), 0)
        // The view model reads the navigator's current page when it is created, so it must be
        // built after each navigation, not once.
        fun opened(): MealPlanDetailViewModel {
            return MealPlanDetailViewModel(navigator.currentPageState(), requests)
        }

        // The last two arguments are the order number and the paid flag; true makes isPaid true.
        MealPlanUtils.trackMealPlanEvent(navigator, "P1", 1_700_000_000_000L, OrderAction.AlterOrder, "N1", true)
        val altered = opened()
        assertEquals(listOf("P1", 1_700_000_000_000L, OrderAction.AlterOrder, "N1"), listOf(altered.mealPlanId, altered.mealTime, altered.from, altered.orderNo))
        assertTrue(altered.isPaid)

        // Putting dishes back passes no order number and a null paid flag, which the view model
        // reads as not paid.
        MealPlanUtils.trackMealPlanEvent(navigator, "P1", 1_700_000_000_000L, OrderAction.RestoreCart, null, null)
        val restored = opened()
        assertEquals(OrderAction.RestoreCart, restored.from)
        assertFalse(restored.isPaid)
    }
}
