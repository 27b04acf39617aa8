/*
 * Checks OrderRulesViewModel against a fake client whose answer changes per call. A counter makes
 * the first response carry planId p1 and the second p2, so the retry's load can be told from the
 * opening one.
 */
package app.lambda

import app.testing.fakeGraphql
import app.testing.idleUntil
import api.input.Meal
import api.input.PlanBusinessType
import api.input.PlanType
import app.auth4.LoadedResultState
import app.checkout.ui.NotificationRepository
import app.order3.PlanOrderRuleListV1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The order rules page loads every meal plan's rule when it opens, and loads again on retry.
@RunWith(RobolectricTestRunner::class)
class OrderRulesViewModelTest {

    @Test
    fun rulesLoadOnOpenAndAgainOnRetry() {
        var calls = 0
        // calls is incremented before the string is built, so the first answer says p1 and the
        // second p2.
        val apollo = fakeGraphql { calls++; (
                """{"data":{"planOrderRuleListV1":[{"__typename":"PlanOrderRuleV1","businessType":"Takeaway","meal":"Lunch",""" +
                    """"name":"Canteen","planId":"p$calls","planType":"Meal","rule":"Order by 10:00"}]}}""") }
        val viewModel = OrderRulesViewModel(NotificationRepository(apollo))
        fun rules() = (viewModel.state.value.uiState as? LoadedResultState)?.value as? List<*>
        // Waits until the first rule has the given planId, then returns the list, or the whole
        // uiState if nothing was loaded, so a failed assert shows it.
        fun loaded(planId: String): Any? {
            idleUntil { (rules()?.firstOrNull() as? PlanOrderRuleListV1)?.planId == planId }
            return rules() ?: viewModel.state.value.uiState
        }

        assertEquals(listOf(PlanOrderRuleListV1(PlanBusinessType.Takeaway, Meal.Lunch, "Canteen", "p1", PlanType.Meal, "Order by 10:00")), loaded("p1"))
        viewModel.sendEvent(OrderRulesEvent.Retry)
        // Seeing p2 proves that Retry made a second request.
        assertEquals("p2", (loaded("p2") as List<*>).filterIsInstance<PlanOrderRuleListV1>().single().planId)
    }
}
