package app.map2

import android.app.Activity
import app.testing.idleWhile
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.map3.MapComposeUtils
import app.maplist.MapListViewModel
import app.order.model.MapMerchantDetail
import app.settings.ClientProvider
import app.testing.idleUntil
import app.ui4.saveProxy
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.lorrara.android.data.model.MealPlanForMap
import com.lorrara.android.data.model.OAuthToken
import java.io.File
import kotlinx.coroutines.runBlocking
import loadstate.Success
import loadstate.valueOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandIn
import start.HostMapRenderer

// Against the server stand-in, signed in as the seed's Alice, with the host's map renderer (HostMapRenderer): a
// place of the food map opens its map page, whose camera's finish sends the map's area; the restaurants the stand-in
// finds there are listed, nearest first. A place whose restaurant lies outside the area lists none.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostMapRenderer::class], qualifiers = "w360dp-h720dp-xhdpi")
class FoodMapStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val component by lazy { ApplicationComponent(AppModule(app)) }

    @Before fun signIn() {
        saveProxy(app, "localhost:${server.start()}")
        val tokens = server.state.issueTokens(server.state.row("users", "user-1")!!)
        idleWhile { SessionManager.getInstance(app).saveToken(OAuthToken(tokens["accessToken"] as String, "Bearer", tokens["refreshToken"] as String, 7200, false, false)) }
    }

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    /** The food map's places (me/foodMap), as its list loads them. */
    private fun places(): List<MealPlanForMap> {
        val list = SwitchingProvider<MapListViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 48).get()
        idleUntil(500) { list.uiState.value.uiState is LoadedResultState }
        @Suppress("UNCHECKED_CAST")
        return (list.uiState.value.uiState as LoadedResultState).data as List<MealPlanForMap>
    }

    /**
     * The merchants that the place's map page (me/foodMap/detail, with the place as its route argument) lists once its map
     * view has moved to the place, wired as the page's MapScreen wires it: its camera listener and the move to the place.
     */
    private fun listed(place: MealPlanForMap): List<String> = mapPage(place).visibleMerchants().map { it.title }

    private fun mapPage(place: MealPlanForMap): MealPlanMapViewModel {
        val argument = ClientProvider.getClient().adapter(MealPlanForMap::class.java).toJson(place)
        val page = SwitchingProvider<MealPlanMapViewModel>(component,
            ActivityRetainedComponentImpl(component, SavedStateHandle(mapOf("mealPlanForMap" to argument))), 49).get()
        // As MealPlanMapScreen seeds it: the plan and its place.
        page.mealPlanState.value = page.mealPlanForMap
        page.companyLatLngState.value = LatLng(place.latLng.latitude, place.latLng.longitude)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val mapView = MapView(activity, AMapOptions()).also { activity.setContentView(it); it.onCreate(Bundle()) }
        mapView.map.setOnCameraChangeListener(CameraChangeListener(page, mapView))
        MapComposeUtils.animateToLocation(mapView, page.getUserLatLng(), page.zoomLevel)
        idleUntil(500) { (page.uiState.value as MapState).uiState is Success }
        return page
    }

    @Test
    fun theMapsAreaListsTheRestaurantsInItNearestFirst() {
        val (north, east) = places()
        assertEquals(listOf("North Tower Cafeteria", "East Campus Cafeteria"), listOf(north.title, east.title))
        assertEquals(listOf("Green Bowl", "Noodle House"), listed(north))
        assertEquals(emptyList<String>(), listed(east))
    }

    /** A restaurant's detail (the map's sheet) has the phones the server gives, which its dial button and phone page show. */
    @Test
    fun aRestaurantsDetailHasItsPhones() {
        val page = mapPage(places().first())
        page.onEvent(GetDetailEvent(page.visibleMerchants().first { it.title == "Noodle House" }))
        idleUntil(500) { (page.uiState.value as MapState).detailState is Success }
        val detail = (page.uiState.value as MapState).detailState.valueOrNull() as MapMerchantDetail
        assertEquals(listOf("021-60000002", "021-60000003"), detail.phoneList)
    }
}
