package app.order

import androidx.lifecycle.SavedStateHandle
import app.testing.idleWhile
import androidx.lifecycle.viewModelScope
import api.input.Meal
import api.input.MealGroupResourceType
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.lambda.OrderRulesState
import app.lambda.OrderRulesViewModel
import app.order3.PlanOrderRuleListV1
import app.testing.idleUntil
import app.ui4.saveProxy
import com.lorrara.android.data.model.GroupNode
import com.lorrara.android.data.model.GroupResource
import com.lorrara.android.data.model.OAuthToken
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

// Against the server stand-in, signed in as the seed's Alice: the meal groups' view model (from the DI
// graph) creates (with all its plans), refuses, renames and deletes the server's groups; the order rules page's view
// model lists the plans' rules.
@RunWith(RobolectricTestRunner::class)
class MealGroupStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val component by lazy { ApplicationComponent(AppModule(app)) }

    @Before fun signIn() {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 7200, false, false)) }
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    private fun <T> viewModel(index: Int): T = SwitchingProvider<T>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), index).get()

    private fun groups() = server.state.table("mealGroups").filter { it["ownerId"] == "user-1" }.map { it["name"] }

    @Test
    fun groupsAreCreatedCheckedAndDeletedOnTheServer() {
        val home = viewModel<HomeViewModel>(39)
        val effects = ArrayList<Any>()
        home.viewModelScope.launch { home.eventFlow.collect { effects += it } }
        home.inputState.value = "Night shift"
        home.uiEvents[Meal.Lunch] = true
        home.pendingActions += GroupResource("plan-lunch", listOf(Meal.Lunch), "Staff lunch", "", MealGroupResourceType.Takeaway, false)
        home.pendingActions += GroupResource("plan-dinner", listOf(Meal.Supper), "Staff dinner", "", MealGroupResourceType.Takeaway, false)
        home.handleEvent(SaveMealGroupEvent(true))
        idleUntil(500) { "Night shift" in groups() }
        assertEquals(listOf("Team lunch", "Night shift"), groups())
        // Saved, the editor closes (the page hides it on the effect); the group comes back with both its plans.
        idleUntil(500) { effects.isNotEmpty() }
        assertEquals(listOf<Any>(SaveMealGroupSuccessEffect), effects)
        idleUntil(500) { home.node("Night shift") != null }
        assertEquals(listOf("Staff lunch", "Staff dinner"), home.node("Night shift")!!.resources.flatMap { it.list }.map { it.name })

        home.inputState.value = " "
        home.handleEvent(SaveMealGroupEvent(true))
        idleUntil(500) { effects.size > 1 }
        assertEquals(HomeToastEffect("Enter the group's name"), effects.last())

        // Renamed from its sheet (the long-pressed group), the sheet shows the group as the server has it now.
        home.groupNodeState.value = home.node("Team lunch")
        home.keywordState.value = "group-1"
        home.inputState.value = "Team lunch B1"
        home.handleEvent(SaveMealGroupEvent(false))
        idleUntil(500) { home.groupNodeState.value?.name == "Team lunch B1" }
        assertEquals(listOf("Team lunch B1", "Night shift"), groups())

        home.handleEvent(DeleteMealGroupEvent("group-1"))
        idleUntil(500) { "Team lunch B1" !in groups() }
        // A group made after a delete has an id of its own.
        home.inputState.value = "Day shift"
        home.handleEvent(SaveMealGroupEvent(true))
        idleUntil(500) { "Day shift" in groups() }
        assertEquals(listOf("group-2", "group-3"), server.state.table("mealGroups").map { it["id"] })
    }

    /** The user's own group [name] as the home view model last loaded it. */
    @Suppress("UNCHECKED_CAST")
    private fun HomeViewModel.node(name: String) = (orderState.value?.clientMemberNoteList as List<GroupNode>?)?.firstOrNull { it.name == name }

    @Test
    fun theOrderRulesAreTheMealPlansRules() {
        val rules = viewModel<OrderRulesViewModel>(61)
        idleUntil(500) { rules.uiState.value.uiState is LoadedResultState }
        val list = ((rules.uiState.value as OrderRulesState).uiState as LoadedResultState).data as List<*>
        assertEquals(listOf("Staff lunch: Order by 10:30", "Staff dinner: Order by 16:00"), list.map { (it as PlanOrderRuleListV1).let { rule -> "${rule.name}: ${rule.rule}" } })
    }
}
