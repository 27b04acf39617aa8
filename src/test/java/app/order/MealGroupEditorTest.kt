package app.order

import android.os.Looper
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
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.okHttpClient
import kotlinx.coroutines.launch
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// A meal group made in the home page's editor is created with its name (cut to 20 characters) and the meals ticked;
// the server's refusal is shown.
@RunWith(RobolectricTestRunner::class)
class MealGroupEditorTest {

    @Test
    fun newGroupIsCreatedWithItsNameAndMealsOrTheRefusalShown() {
        val sent = ArrayList<String>()
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"errors":[{"message":"Name taken"}],"data":null}""".toResponseBody("application/json".toMediaType())).build()
        }).build()
        val apollo = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(http).build()
        val context = RuntimeEnvironment.getApplication()
        val home = HomeViewModel(AuthRepository(apollo, apollo), AuthManager(SessionManager(context), context), DiningFlags(),
            RefreshOrderFlagRepository(), ApolloClientHolder(apollo, 0), TokenStore(context), AppContextHolder(context),
            ScanRepository(apollo, apollo), AuthorizedApiFactory(apollo, 3), MealGroupChangedRepository(), NotificationRepository(apollo), FeedStore(apollo))
        val effects = ArrayList<Any>()
        home.viewModelScope.launch { home.eventFlow.collect { effects += it } }

        GroupMenuSetters(home, 2)("Noodle lovers of the third floor")
        home.uiEvents[Meal.Lunch] = true
        home.uiEvents[Meal.Supper] = false
        GroupMenuSetters(home, 5)(true)
        repeat(300) { if (effects.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        assertTrue(sent.toString(), sent.single().contains(""""operationName":"CreateMealGroupV1"""") &&
            sent.single().contains(""""meals":["Lunch"],"name":"Noodle lovers of the","resources":[]"""))
        assertEquals(listOf(HomeToastEffect("Name taken")), effects)
    }
}
