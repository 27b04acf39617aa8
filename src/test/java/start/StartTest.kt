package start

import app.testing.TestMyApplication
import android.os.Looper
import app.testing.resetComposeDispatcher
import com.lorrara.android.R
import com.lorrara.android.v4.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class, qualifiers = "w360dp-h720dp-xhdpi", shadows = [HostActivity::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule val folder = TemporaryFolder()
    @Before fun compose() = resetComposeDispatcher()
    @After fun stop() { stopKoin() }

    /**
     * Logged out, the launcher hands on to the v4 main screen's login home, whose phone login first asks to agree to the
     * terms; once agreed, the agreement stays closed when the phone login's page is left.
     */
    @Test
    fun startShowsTheLoginHomeThenItsAgreementStep() {
        val app = RuntimeEnvironment.getApplication()
        val program = Program(folder.root) {}
        val agree = "tap:" + app.getString(R.string.s_7f1300b6)
        assertTrue(program.run(listOf("tap:" + app.getString(R.string.login_home_phone), agree, "wait:1", "back")))
        assertEquals(MainActivity::class.java, program.front!!.javaClass)
        assertTrue(program.screens[0].toString(), app.getString(R.string.login_home_email) in program.screens[0])
        assertTrue(program.screens[1].toString(), app.getString(R.string.agreement_user) in program.screens[1])
        assertTrue(program.screens[4].toString(), app.getString(R.string.login_home_email) in program.screens[4] &&
            app.getString(R.string.agreement_user) !in program.screens[4])
        assertEquals(5, folder.root.list()!!.count { it.endsWith(".png") })
    }

    /** An activity that asks to be recreated (the language switch) is relaunched in its place, the host's frames paused as before. */
    @Test
    fun aRecreatedActivityTakesTheOldOnesPlace() {
        val program = Program(folder.root) {}
        assertTrue(program.run(emptyList()))
        val old = program.front!!
        old.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(old.isDestroyed)
        assertNotSame(old, program.front)
        assertTrue(program.front!!.window.decorView.isAttachedToWindow)
        assertTrue(ShadowChoreographer.isPaused())
    }
}
