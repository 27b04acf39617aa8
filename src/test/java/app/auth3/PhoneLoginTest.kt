package app.auth3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.context.AppModule
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.SwitchingProvider
import app.coroutines.PushViewModel
import app.settings.AccountAction
import app.testing.idleUntil
import app.ui4.saveProxy
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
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

    @After fun stop() { System.setOut(stdout); saveProxy(app, null); server.shutdown() }

    private val component by lazy { ApplicationComponent(AppModule(app)) }

    /** The code page's view model as the DI graph builds it, with the effects it sends. */
    private fun codePage(phone: String): Pair<HomeViewModel, MutableList<Any>> {
        saveProxy(app, "localhost:${server.start()}")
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
        repeat(200) {
            ShadowLooper.idleMainLooper()
            Regex("STANDIN CODE $phone (\\d+)").find(printed.toString())?.let { return it.groupValues[1] }
            Thread.sleep(50)
        }
        throw AssertionError("no code was sent: $printed")
    }

    private fun awaitEffect(effects: MutableList<Any>, count: Int): Any {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            if (effects.size > count) return effects[count]
            Thread.sleep(50)
        }
        throw AssertionError("no effect: $effects")
    }

    @Test
    fun theCodeTheServerSentLogsIn() {
        val (viewModel, effects) = codePage("13800000001")
        viewModel.handleEvent(VerifyCodeEvent(effects.removeAt(0) as String))
        assertEquals(GoGo, awaitEffect(effects, 0))
    }

    /** Job 4: once logged in, the app's push view model registers the device, and the app keeps the id the server gave. */
    @Test
    fun aLoginRegistersTheDevice() {
        val (viewModel, effects) = codePage("13800000001")
        viewModel.handleEvent(VerifyCodeEvent(effects.removeAt(0) as String))
        awaitEffect(effects, 0)
        val push = SwitchingProvider<PushViewModel>(component, ActivityRetainedComponentImpl(component, SavedStateHandle()), 72).get()
        idleUntil(500) { push.deviceHolder.deviceId().isNotEmpty() }
        assertEquals(listOf(push.deviceHolder.deviceId()), server.state.table("devices").map { it["id"] })
    }

    @Test
    fun aWrongCodeShowsTheServersError() {
        val (viewModel, effects) = codePage("13800000001")
        val code = effects.removeAt(0) as String
        viewModel.handleEvent(VerifyCodeEvent(if (code == "000000") "111111" else "000000"))
        assertEquals("ToastEffect(message=Incorrect verification code)", awaitEffect(effects, 0).toString())
    }
}
