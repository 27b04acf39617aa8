/*
 * One test builds a DisclaimerViewModel from route arguments ("disclaimer", "appId", "appName")
 * and real request, auth and token objects. It hands the model a loaded app-login result and
 * checks the first effect the model emits.
 */
package disclaimer

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.flow.MessageHandler
import app.order3.AppLoginData
import app.order3.AppLoginV1
import app.repo.GraphqlRequests
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Once a third-party app's disclaimer is accepted and the app's login loads, the page opens the app.
@RunWith(RobolectricTestRunner::class)
class DisclaimerViewModelTest {

    @Test
    fun loadedAppLoginOpensTheApp() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val viewModel = DisclaimerViewModel(
            SavedStateHandle(mapOf("disclaimer" to "{}", "appId" to "a1", "appName" to "Canteen")),
            GraphqlRequests(ApolloClient.Builder().serverUrl("http://localhost/").build(), 0),
            AuthManager(SessionManager(context), context),
            TokenStore(context),
        )
        // The loaded state goes through the model's MessageHandler and is not fetched through the
        // client. emit is suspending, which is why the test runs inside runBlocking.
        MessageHandler(viewModel, 7).emit(LoadedResultState(AppLoginData(AppLoginV1("https://app.example/go"))))
        // The expected effect pairs the URL from AppLoginV1 with the appName route argument.
        // first() suspends until an effect arrives, so if none comes the test waits instead of
        // failing.
        assertEquals(Go2AppEffect("https://app.example/go", "Canteen"), viewModel.effect.first())
    }
}
