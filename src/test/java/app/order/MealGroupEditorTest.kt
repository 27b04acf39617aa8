/*
 * Builds a HomeViewModel by hand over one GraphQL client that refuses every request with "Name
 * taken", collects its events, fills the group editor through GroupMenuSetters and submits. The
 * test checks the single request sent and that the refusal's message arrives as one
 * HomeToastEffect.
 */
package app.order

import app.testing.fakeGraphql
import app.testing.idleUntil
import androidx.lifecycle.viewModelScope
import api.input.Meal
import app.auth.repository.AuthRepository
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.checkout.ui.NotificationRepository
import app.feed.FeedStore
import app.groups.MealGroupChangedRepository
import app.mealplan.DiningFlags
import app.navigation2.AuthorizedApiFactory
import app.orders.RefreshOrderFlagRepository
import app.scan.ScanRepository
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// A meal group made in the home page's editor is created with its name (cut to 20 characters) and the meals ticked;
// the server's refusal is shown.
@RunWith(RobolectricTestRunner::class)
class MealGroupEditorTest {

    @Test
    fun newGroupIsCreatedWithItsNameAndMealsOrTheRefusalShown() {
        val sent = ArrayList<String>()
        // Every request gets the same error answer, so the create call fails with its message.
        val apollo = fakeGraphql(sent) { """{"errors":[{"message":"Name taken"}],"data":null}""" }
        val context = RuntimeEnvironment.getApplication()
        val home = HomeViewModel(AuthRepository(apollo, apollo), AuthManager(SessionManager(context), context), DiningFlags(),
            RefreshOrderFlagRepository(), ApolloClientHolder(apollo, 0), TokenStore(context), AppContextHolder(context),
            ScanRepository(apollo, apollo), AuthorizedApiFactory(apollo, 3), MealGroupChangedRepository(), NotificationRepository(apollo), FeedStore(apollo))
        val effects = ArrayList<Any>()
        // Collection starts before the editor is used, so effects emitted later land in effects.
        home.viewModelScope.launch { home.eventFlow.collect { effects += it } }

        // The 32-character name is cut to its first 20, "Noodle lovers of the", in the request.
        GroupMenuSetters(home, 2)("Noodle lovers of the third floor")
        // Only meals set true are sent: Lunch goes in, Supper does not.
        home.uiEvents[Meal.Lunch] = true
        home.uiEvents[Meal.Supper] = false
        // After this call with true, the create request is sent.
        GroupMenuSetters(home, 5)(true)
        idleUntil { effects.isNotEmpty() }

        // The name and the meal list appear together in the request's variables, with an empty
        // resources list.
        assertTrue(sent.toString(), sent.single().contains(""""operationName":"CreateMealGroupV1"""") &&
            sent.single().contains(""""meals":["Lunch"],"name":"Noodle lovers of the","resources":[]"""))
        // The refusal's message is the only effect.
        assertEquals(listOf(HomeToastEffect("Name taken")), effects)
    }
}
