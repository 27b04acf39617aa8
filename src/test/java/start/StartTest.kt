package start

import app.testing.resetComposeDispatcher
import com.lorrara.android.common.MyApplication
import com.lorrara.android.v4.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule val folder = TemporaryFolder()
    @Before fun compose() = resetComposeDispatcher()
    @After fun stop() { stopKoin() }

    /** Logged out, the launcher hands on to the v4 main screen, whose screen is printed and saved. */
    @Test
    fun startFollowsTheLauncherToTheMainScreen() {
        val program = Program(folder.root) {}
        assertTrue(program.run(emptyList()))
        assertEquals(MainActivity::class.java, program.front!!.javaClass)
        assertTrue(folder.root.list()!!.any { it.endsWith(".png") })
    }
}
