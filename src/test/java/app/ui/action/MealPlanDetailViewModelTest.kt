package app.ui.action

import androidx.compose.animation.SharedTransitionScope
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.navigation3.addMainNavGraph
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
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

// Changing a paid order (or putting a cancelled one's dishes back) opens the meal plan's day, which knows why it was
// opened, the order and whether it was paid.
@RunWith(RobolectricTestRunner::class)
class MealPlanDetailViewModelTest {

    @Test
    fun alteredOrderOpensItsMealPlanDayWithTheOrder() {
        val navigator = NavHostController(RuntimeEnvironment.getApplication())
        navigator.navigatorProvider.addNavigator(ComposeNavigator())
        navigator.navigatorProvider.addNavigator(DialogNavigator())
        // The home graph only keeps the transition scope for its screens; registering the routes never calls it.
        val noTransitions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SharedTransitionScope::class.java)) { _, _, _ -> null } as SharedTransitionScope
        navigator.graph = navigator.createGraph(startDestination = "order") {
            composable("order") {}
            addMainNavGraph(noTransitions, navigator, false)
        }
        val requests = GraphqlRequests(ApolloClient.Builder().serverUrl("http://localhost/graphql").build(), 0)
        fun opened(): MealPlanDetailViewModel {
            val args = navigator.currentBackStackEntry!!.arguments!!
            return MealPlanDetailViewModel(SavedStateHandle(args.keySet().associateWith { args.get(it) }), requests)
        }

        MealPlanUtils.trackMealPlanEvent(navigator, "P1", 1_700_000_000_000L, OrderAction.AlterOrder, "N1", true)
        val altered = opened()
        assertEquals(listOf("P1", 1_700_000_000_000L, OrderAction.AlterOrder, "N1"), listOf(altered.mealPlanId, altered.mealTime, altered.from, altered.orderNo))
        assertTrue(altered.isPaid)

        MealPlanUtils.trackMealPlanEvent(navigator, "P1", 1_700_000_000_000L, OrderAction.RestoreCart, null, null)
        val restored = opened()
        assertEquals(OrderAction.RestoreCart, restored.from)
        assertFalse(restored.isPaid)
    }
}
