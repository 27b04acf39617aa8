package app.maplist

import android.os.Looper
import app.auth4.LoadedResultState
import app.checkout.ui.NotificationRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import com.lorrara.android.data.model.MealPlanForMap
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The food map lists the places the user can eat (the consumption map items) as its meal plans, each with its position.
@RunWith(RobolectricTestRunner::class)
class MapListViewModelTest {

    @Test
    fun foodMapListsTheConsumptionPlaces() {
        val sent = ArrayList<String>()
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body((
                """{"data":{"consumptionMapItemUIListV1":[{"extra":{"location":{"latitude":31.2,"longitude":121.5,"name":"Hall A"}},""" +
                    """"id":"m1","isDynamicReloadSubItems":false,"isHasSubItems":true,"subTitles":[],"title":"Canteen","type":"MealPlan","values":[]}]}}"""
                ).toResponseBody("application/json".toMediaType())).build()
        }).build()
        val viewModel = MapListViewModel(NotificationRepository(ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()))
        repeat(300) { if (viewModel.uiState.value.uiState !is LoadedResultState) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertTrue(sent.toString(), sent.single().contains(""""operationName":"ConsumptionMapItemUIListV1""""))
        val plans = (viewModel.uiState.value.uiState as LoadedResultState).data as List<*>
        val plan = plans.single() as MealPlanForMap
        assertEquals(listOf("m1", "Canteen"), listOf(plan.id, plan.title))
        assertEquals(31.2 to 121.5, plan.latLng.latitude to plan.latLng.longitude)
    }
}
