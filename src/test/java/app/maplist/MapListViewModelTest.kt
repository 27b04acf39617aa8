/*
 * Checks that MapListViewModel loads as soon as it is created and sends one
 * ConsumptionMapItemUIListV1 request. It also checks that the returned item becomes a
 * MealPlanForMap with its id, its title and the coordinates from the item's extra location.
 */
package app.maplist

import app.testing.fakeGraphql
import app.testing.idleUntil
import app.auth4.LoadedResultState
import app.checkout.ui.NotificationRepository
import com.lorrara.android.data.model.MealPlanForMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The food map lists the places the user can eat (the consumption map items) as its meal plans, each with its position.
@RunWith(RobolectricTestRunner::class)
class MapListViewModelTest {

    @Test
    fun foodMapListsTheConsumptionPlaces() {
        val sent = ArrayList<String>()
        // The item's position sits under extra.location, and its latitude and longitude are what
        // latLng must carry.
        val apollo = fakeGraphql(sent) { (
                """{"data":{"consumptionMapItemUIListV1":[{"extra":{"location":{"latitude":31.2,"longitude":121.5,"name":"Hall A"}},""" +
                    """"id":"m1","isDynamicReloadSubItems":false,"isHasSubItems":true,"subTitles":[],"title":"Canteen","type":"MealPlan","values":[]}]}}"""
                ) }
        val viewModel = MapListViewModel(NotificationRepository(apollo))
        idleUntil { viewModel.uiState.value.uiState is LoadedResultState }

        // single() fails if more than one request was sent, and the message lists them all.
        assertTrue(sent.toString(), sent.single().contains(""""operationName":"ConsumptionMapItemUIListV1""""))
        val plans = (viewModel.uiState.value.uiState as LoadedResultState).data as List<*>
        val plan = plans.single() as MealPlanForMap
        assertEquals(listOf("m1", "Canteen"), listOf(plan.id, plan.title))
        // Pairing the two coordinates checks both in one assertion.
        assertEquals(31.2 to 121.5, plan.latLng.latitude to plan.latLng.longitude)
    }
}
