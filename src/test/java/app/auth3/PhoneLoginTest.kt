package app.auth3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import androidx.fragment.app.FragmentActivity
import app.coroutines.PushViewModel
import app.lorrara.model.ConnectionState
import app.lorrara.model.WebSocketObserver
import app.network4.NetworkMonitor
import com.lorrara.android.ws.WSData
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import app.settings.AccountAction
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth4.saveStringValue
import app.testing.idleUntil
import app.testing.idleWhile
import app.ui4.saveProxy
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

/**
 * The code page's phone login against the server stand-in, reached as the app reaches its servers: through the
 * developer page's proxy and TLS with the build's trust store. The code is the one the server printed.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val printed = ByteArrayOutputStream()
    private val stdout = System.out

    // The login's session writes run in its view models' scope, on the main thread: the clean-up's log out waits for them
    // while the main looper runs, so none is left for a later test's store to wait on.
    @After fun stop() { System.setOut(stdout); idleWhile { AuthManager(SessionManager.getInstance(app), app).logout() }; saveProxy(app, null); server.shutdown() }

    private val component by lazy { ApplicationComponent(AppModule(app)) }
    private val port by lazy { server.start() }

    /** The code page's view model as the DI graph builds it, with the effects it sends. */
    private fun codePage(phone: String): Pair<HomeViewModel, MutableList<Any>> {
        saveProxy(app, "localhost:$port")
        val handle = SavedStateHandle(mapOf("sms_type" to AccountAction.MOBILE_LOGIN, "target_phone_or_email" to phone))
        val viewModel = SwitchingProvider<HomeViewModel>(component, ActivityRetainedComponentImpl(component, handle), 77).get()
        val effects = ArrayList<Any>()
        viewModel.viewModelScope.launch { viewModel.eventFlow.collect { effects += it } }
        System.setOut(PrintStream(printed, true))
        viewModel.resendCode()
        val code = awaitCode(phone)
        return viewModel to effects.also { it += code }
    }

    private fun awaitCode(phone: String): String {
        val sent = Regex("STANDIN CODE $phone (\\d+)")
        idleUntil { sent.find(printed.toString()) != null }
        return sent.find(printed.toString())?.groupValues?.get(1) ?: throw AssertionError("no code was sent: $printed")
    }

    private fun awaitEffect(effects: MutableList<Any>, count: Int): Any {
        idleUntil { effects.size > count }
        return effects.getOrNull(count) ?: throw AssertionError("no effect: $effects")
    }

    @Test
    fun theCodeTheServerSentLogsIn() {
        val (viewModel, effects) = codePage("13800000001")
        viewModel.handleEvent(VerifyCodeEvent(effects.removeAt(0) as String))
        assertEquals(GoGo, awaitEffect(effects, 0))
    }

    /** Logs in with the code the server sent; the app's push view model then registers the device, as after any login. */
    private fun logInWithDevice(): PushViewModel {
        val (viewModel, effects) = codePage("13800000001")
        viewModel.handleEvent(VerifyCodeEvent(effects.removeAt(0) as String))
        awaitEffect(effects, 0)
        val push = SwitchingProvider<PushViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 72).get()
        idleUntil(500) { push.deviceHolder.deviceId().isNotEmpty() }
        return push
    }

    /** Once logged in, the device is registered, and the app keeps the id the server registered it under. */
    @Test
    fun aLoginRegistersTheDevice() {
        val push = logInWithDevice()
        assertEquals(listOf(push.deviceHolder.deviceId()), server.state.table("devices").map { it["id"] })
    }

    /** The device's push token is registered for the user logged in, and after a log out for the next one. */
    @Test
    fun eachLoginRegistersThePushTokenForItsUser() {
        val push = logInWithDevice()
        idleWhile { push.deviceHolder.dataStore.saveStringValue("pushToken", "tpns-device") }
        val owner = { server.state.table("pushTokens").lastOrNull { it["token"] == "tpns-device" }?.get("userId") }
        idleUntil(500) { owner() == "user-1" }
        idleWhile { AuthManager(SessionManager.getInstance(app), app).logout() }
        val (viewModel, effects) = codePage("13800000004")
        viewModel.handleEvent(VerifyCodeEvent(effects.removeAt(0) as String))
        awaitEffect(effects, 0)
        idleUntil(500) { owner() == "user-4" }
        assertEquals("user-4", owner())
    }

    /**
     * Then the home shell's live events connect to the server's websocket, and what the server pushes reaches the app:
     * Alice has an unpaid order, of which the server tells a device that subscribes (HasDebtOrder).
     */
    @Test
    fun aLoginConnectsTheLiveEvents() {
        logInWithDevice()
        val observer = SwitchingProvider<WebSocketObserver>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 94).get()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        observer.networkObserver = NetworkMonitor(activity, activity.lifecycle)
        observer.onResume(activity)
        idleUntil(500) { observer.sessionRepository.connectionState.value == ConnectionState.Connected }
        val status = component.provideBrivoRaStateHolderProvider.get().statusMessage
        idleUntil(500) { status.value != null }
        assertTrue(status.value is WSData.HasDebtOrder)
    }

    @Test
    fun aWrongCodeShowsTheServersError() {
        val (viewModel, effects) = codePage("13800000001")
        val code = effects.removeAt(0) as String
        viewModel.handleEvent(VerifyCodeEvent(if (code == "000000") "111111" else "000000"))
        assertEquals("ToastEffect(message=Incorrect verification code)", awaitEffect(effects, 0).toString())
    }
}
