package app.remark

import android.os.Bundle
import android.view.View
import app.di.LegacyPage
import app.testing.TestMyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The remark panel builds its view, confirms, and is destroyed, when no host has handed it a sliding panel, as when the system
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
        // Confirm starts the loading view's spinner before it posts the loaded remarks.
        fragment.remarks = mutableListOf()
        fragment.confirmButton.performClick()
        assertEquals(View.VISIBLE, fragment.loadingView.visibility)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}
