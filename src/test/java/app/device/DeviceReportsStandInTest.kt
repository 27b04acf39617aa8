package app.device

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.input.AckType
import app.auth4.AuthManager
import app.auth4.SessionManager
import app.auth4.TokenStore
import app.auth4.saveStringValue
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.launch.PushSessionViewModel
import app.order.model.AccountInfo
import app.order.model.LogType
import app.testing.idleUntil
import app.testing.idleWhile
import app.ui4.saveProxy
import com.lorrara.android.data.model.OAuthToken
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream

// The device's reports on the v4 home's view model as the app's DI builds it, against the server stand-in:
// the push switch's report (the permission gate) waits for the device's registration, whose id it names, and a push's
// acknowledgement names the push token the device holds.
@RunWith(RobolectricTestRunner::class)
class DeviceReportsStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))
    private val session = SessionManager.getInstance(app)
    private val device = TokenStore.getInstance(app).dataStore
    private val component by lazy { ApplicationComponent(AppModule(app)) }
    private val home by lazy { SwitchingProvider<PushSessionViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 13).get() }

    @After fun stop() {
        home.viewModelScope.cancel()
        idleWhile { AuthManager(session, app).logout(); device.edit { it.clear() } }
        saveProxy(app, null)
        server.shutdown()
    }

    @Test
    fun theReportsWaitForTheDevicesRegistrationAndAnAckNamesItsPushToken() {
        saveProxy(app, "localhost:${server.start()}")
        val token = server.state.issueTokens(server.state.row("users", "user-1")!!)
        runBlocking {
            // A device not registered yet (an earlier test's app may have left its id).
            device.edit { it.clear() }
            session.saveToken(OAuthToken(token["accessToken"] as String, "Bearer", token["refreshToken"] as String, 7200, false, false))
            session.saveAccountInfo(AccountInfo(LogType.LOG_IN, null, null))
            session.update("login")
        }
        val gate = ArrayList<Boolean>()
        home.viewModelScope.launch { home.isLoading.collect { gate += it } }
        // Once the account that the gate combines is read, a gate that did not wait for the registration would have opened.
        val account = ArrayList<AccountInfo?>()
        home.viewModelScope.launch { home.sessionRepository.session.accountInfoFlow.collect { account += it } }
        idleUntil { account.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(gate.toString(), gate.isEmpty())
        runBlocking { device.saveStringValue("deviceId", "device-1"); device.saveStringValue("pushToken", "tpns-1") }
        idleUntil { gate.isNotEmpty() }
        assertEquals(listOf(true), gate)

        synchronized(server.state) { server.state.table("pushMessages") += mutableMapOf<String, Any?>("id" to "push-9", "userId" to "user-1") }
        val printed = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(printed, true))
        try {
            home.sendPushAck("push-9", AckType.Click)
            idleUntil { "PUSH ACK push-9" in printed.toString() }
        } finally {
            System.setErr(stderr)
        }
        assertTrue(printed.toString(), "PUSH ACK push-9 Click device tpns-1" in printed.toString())
    }
}
