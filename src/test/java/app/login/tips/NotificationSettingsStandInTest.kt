/*
 * Runs RemindSettingsViewModel against a local StandIn server built from a seed file. The app
 * reaches it through saveProxy, and user-1's tokens are issued by the server and saved in the
 * session. The view model itself comes from the app's component graph. The test switches the
 * user's arrived reminder off, then opens a second instance to see that the server kept the change
 * for the user only. Clean-up logs out, clears the proxy and stops the server.
 */
package app.login.tips

import androidx.lifecycle.SavedStateHandle
import api.input.StatusEnum
import app.auth4.AuthManager
import app.auth4.LoadedResultState
import app.auth4.SessionManager
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.order.model.AllNotificationSetting
import app.testing.idleUntil
import app.testing.idleWhile
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn

/**
 * The reminder settings against the server stand-in, through the view model the app's DI builds: the page's two
 * groups are the user's own settings and the client member's, each loaded and kept by its account kind.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A seed file and a PKCS#12 key store, both resolved from the working directory.
     */
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val session = SessionManager.getInstance(app)

    @After fun stop() {
        // Logs out while the server is still running, before the proxy is cleared and the server
        // is stopped.
        idleWhile { AuthManager(session, app).logout() }
        saveProxy(app, null)
        server.shutdown()
    }

    /**
     * Null until the state is loaded, which is what the waits below poll for.
     */
    private fun settings(viewModel: RemindSettingsViewModel) = (viewModel.state.value.uiState as? LoadedResultState)?.data as? AllNotificationSetting

    @Test
    fun theUsersOwnSwitchLeavesTheClientMembersAlone() {
        saveProxy(app, "localhost:${server.start()}")
        val token = server.state.issueTokens(server.state.table("users").first { it["id"] == "user-1" })
        idleWhile { session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false)) }
        val component = ApplicationComponent(AppModule(app))
        // Each call builds a new view model with a fresh retained component and SavedStateHandle,
        // so the second instance loads from the server and not from the first.
        fun open() = SwitchingProvider<RemindSettingsViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 58).get()
        val page = open()
        idleUntil(500) { settings(page) != null }
        page.onIntent(ChangeArrivedRemindSettingEvent(false, StatusEnum.Business))
        idleUntil(500) { settings(page)?.userNotificationSetting?.arrivedRemind == false }

        val again = open()
        idleUntil(500) { settings(again) != null }
        // The reopened page reads back the saved change: the user's switch is off, while the
        // client member's stays on.
        assertEquals(false, settings(again)!!.userNotificationSetting!!.arrivedRemind)
        assertEquals(true, settings(again)!!.clientNotificationSetting!!.arrivedRemind)
        assertEquals(emptyList<Any>(), settings(again)!!.userNotificationSetting!!.orderRemindList)
    }
}
