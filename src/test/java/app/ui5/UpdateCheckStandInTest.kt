package app.ui5

import app.testing.TestMyApplication
import app.config.UpdateConfig
import app.testing.idleUntil
import app.ui4.saveProxy
import app.update.UpdateCheckListener
import com.lorrara.android.common.api.responses.AppInfoNewResponse
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandIn
import java.io.File

// The update check against the server stand-in: the app sends its own version code, and a server that serves
// none below a later one answers that this version must be upgraded, as the update page reads it (AppInfoNewResponse).
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class UpdateCheckStandInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandIn(File("../stubs/standin/seed.json"), File("target/standin/standin.p12"))

    @After fun stop() { saveProxy(app, null); server.shutdown(); stopKoin() }

    private fun check(required: Int): Any? {
        server.state.tables["appUpdate"] = server.state.tables["appUpdate"] as Map<*, *> + ("requiredVersion" to required)
        var answer: Any? = null
        checkForUpdate(false, app, object : UpdateCheckListener {
            override fun onChecked(config: UpdateConfig, response: Any?) { answer = response }
            override fun onError(error: Throwable) { answer = error }
        })
        idleUntil { answer != null }
        return answer
    }

    @Test
    fun aVersionBelowTheLowestServedOneMustBeUpgraded() {
        saveProxy(app, "localhost:${server.start()}")
        // The app is build 4004700 (its manifest): served while that is the lowest, to be upgraded once it is not.
        assertFalse((check(4004700) as AppInfoNewResponse).data.isShouldUpgrade)
        val answer = check(4004701)
        assertTrue(answer.toString(), (answer as AppInfoNewResponse).data.isShouldUpgrade)
    }
}
