package app.brivora.ui

import app.ui4.saveProxy
import com.lorrara.android.ai.code.BrivoRa
import com.lorrara.android.ai.code.BrivoRaSDK
import com.lorrara.android.ai.code.CodeResult.Companion.getOrNull
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.PayRoutes
import standin.StandIn

// Against the server stand-in: the pay tab sets its code up (CodeScreen.initCodeSdk: the key's parameters, then
// the code), the till takes a code once, and the code set up again after that use is another, which the till takes.
@RunWith(RobolectricTestRunner::class)
class PayCodeStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    @After fun stop() { saveProxy(app, null); server.shutdown() }

    @Test
    fun theCodeSetUpAfterAUseIsAnotherThatTheTillTakes() = runBlocking {
        saveProxy(app, "localhost:${server.start()}")
        val token = server.state.issueTokens(server.state.row("users", "user-1")!!)["accessToken"] as String
        suspend fun code(): String {
            CodeScreen.initCodeSdk(app, token, false, { code, msg -> error("$code $msg") }) {}
            return BrivoRaSDK.generateCode(app, System.currentTimeMillis()).getOrNull<BrivoRa>()!!.code
        }
        fun till(code: String) = PayRoutes.payWithCode(server.state, code, 500, System.currentTimeMillis())["code"]
        val used = code()
        assertEquals(0, till(used))
        assertEquals(100002, till(used))
        val next = code()
        assertNotEquals(used, next)
        assertEquals(0, till(next))
    }
}
