package app.settings

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The developer settings' screenshot switch: blocked until turned off, and the store is one for the app.
@RunWith(RobolectricTestRunner::class)
class SuspendRunnerTest {

    @Test
    fun screenshotSwitchIsStoredAndReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = SuspendRunner.getInstance(context)
        assertSame(store, SuspendRunner.getInstance(context))
        assertTrue(store.observeScreenshotDisabled().first())
        store.setScreenshotDisabled(false)
        assertFalse(store.observeScreenshotDisabled().first())
    }
}
