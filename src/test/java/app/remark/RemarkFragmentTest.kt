package app.remark

import android.os.Bundle
import app.di.LegacyPage
import app.testing.TestMyApplication
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The remark panel builds its view, and is destroyed, when no host has handed it a sliding panel, as when the system
// recreates it.
@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class RemarkFragmentTest {
    @After fun stop() = stopKoin()

    @Test
    fun theViewIsBuiltAndDestroyedWithoutAPanel() {
        val activity = Robolectric.buildActivity(LegacyPage::class.java).setup().get()
        val fragment = RemarkFragment().apply { arguments = Bundle().apply { putString("uniqueId", "OD1001") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertNotNull(fragment.view)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}
